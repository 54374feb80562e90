package com.calsatro.tslogevent

import android.util.Log
import com.calsatro.tslogevent.interfaces.Service
import com.calsatro.tslogevent.interfaces.ServiceFactory

/**
 * This is a facade for all logging services, which will be responsible for sending logs to all services
 * defined in the configuration.
 */
object TSLog {

    private val services = ArrayList<Service>()
    private var localLoggingEnabled = true

    /**
     * This is the init method that will be called to setup the
     * Service objects once the application starts.
     *
     * @param config is a TSLog configuration object that specifies the underlying services to send logs to.
     */
    @JvmStatic
    @JvmOverloads
    fun init(config: TSLogConfig, serviceFactory: ServiceFactory = CompositeServiceFactory()) {
        localLoggingEnabled = config.enableLocalLogging
        // Calling init again appends the services, so each log then reaches duplicate services.
        services.addAll(serviceFactory.getServices(config))
    }

    /**
     * This is the overloaded method to write a message with a logging level regardless of it being an event
     * error or any type of log.
     *
     * @param level is the logging level that will determine the type of logging.
     *
     * @param tag is for the source of information.
     *
     * @param message is the information to be logged.
     */
    @JvmStatic
    @JvmOverloads
    fun write(level: Level, tag: String, message: String, customData: Map<String, Any>? = null) {
        // Local output is checked first and does not depend on which remote services exist.
        if (localLoggingEnabled) {
            writeLocalLog(level, tag, message, null, customData)
        }

        when (level) {
            // DEBUG is only ever written locally and never reaches a service.
            Level.DEBUG -> Unit
            Level.EVENT -> writeEvent(tag, message, customData)
            // A synthetic Throwable carrying the message gives error services a stack trace
            // pointing at this call.
            Level.ERROR -> writeError(tag, message, Throwable(message), customData)
            else -> writeLog(level, tag, message, customData)
        }
    }

    /**
     * This method will be used to write logs as errors
     *
     * @param tag is the source of information
     *
     * @param message is the information to be logged
     */
    @JvmStatic
    @JvmOverloads
    fun write(tag: String, message: String, t: Throwable, customData: Map<String, Any>? = null) {
        if (localLoggingEnabled) {
            writeLocalLog(Level.ERROR, tag, message, t, customData)
        }
        writeError(tag, message, t, customData)
    }

    private fun writeError(tag: String, message: String, t: Throwable, customData: Map<String, Any>?) {
        // Each service is offered only the kinds of message its capabilities allow.
        for (service in services) {
            if (service.getCapabilities().supportsErrors) {
                service.error(tag, message, t, customData)
            }
        }
    }

    private fun writeEvent(tag: String, message: String, customData: Map<String, Any>?) {
        for (service in services) {
            if (service.getCapabilities().supportsEvents) {
                service.event(tag, message, customData)
            }
        }
    }

    private fun writeLocalLog(level: Level, tag: String, message: String, t: Throwable?, customData: Map<String, Any>?) {
        // For example "saved" with {id=3} becomes "saved with customData: {id=3}".
        val data = if (customData != null) "$message with customData: $customData" else message
        when (level) {
            Level.DEBUG -> Log.d(tag, data)
            // EVENT appears in the local log at info priority.
            Level.INFO, Level.EVENT -> Log.i(tag, data)
            Level.WARN -> Log.w(tag, data)
            Level.ERROR -> if (t == null) Log.e(tag, data) else Log.e(tag, data, t)
            else -> Unit
        }
    }

    private fun writeLog(level: Level, tag: String, message: String, customData: Map<String, Any>?) {
        for (service in services) {
            if (service.getCapabilities().supportsLogging) {
                service.log(level, tag, message, customData)
            }
        }
    }

    /**
     * setUserId will ensure that all logs based on actions of a user, to be tracked by any service implementing this library.
     *
     * @param userId This will be the userId returned after the login was successful.
     */
    fun setUserId(userId: String) {
        // Sent to every service, whatever its capabilities say.
        for (service in services) {
            service.setUserId(userId)
        }
    }
}
