/*
 * Supplies the Service implementations to use for a given TSLogConfig.
 */
package com.calsatro.tslogevent.interfaces

import com.calsatro.tslogevent.TSLogConfig

interface ServiceFactory {
  fun getServices(config: TSLogConfig): List<Service>
}
