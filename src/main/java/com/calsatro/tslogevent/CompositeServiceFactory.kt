package com.calsatro.tslogevent

import com.calsatro.tslogevent.dynatrace.DynatraceService
import com.calsatro.tslogevent.firebase.FirebaseService
import com.calsatro.tslogevent.interfaces.Service
import com.calsatro.tslogevent.interfaces.ServiceFactory
import com.calsatro.tslogevent.splunk.SplunkService

class CompositeServiceFactory : ServiceFactory {

    /**
     * This is the service factory implementation for the composite library
     *
     * @param config: TSLog configuration
     * @return A list of Service objects that will be used to enhance the library capabilities.
     */
    override fun getServices(config: TSLogConfig): List<Service> {
        // May return an empty list, and then TSLog only writes local logs.
        val services = mutableListOf<Service>()
        // Every service needs the application; without it no service is added even when its config
        // is present.
        if (config.application != null && config.dynatraceConfig != null) {
            services.add(DynatraceService())
        }

        if (config.application != null && config.firebaseConfig != null) {
            services.add(FirebaseService(config.application))
        }

        if (config.application != null && config.splunkConfig != null) {
            services.add(SplunkService(config.application, config.splunkConfig))
        }

        return services
    }
}
