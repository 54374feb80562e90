package com.calsatro.tslogevent

/**
 * Will contain the necessary information to setup almost all dynatrace features
 * This object is going to be the default configuration, not yet defined.
 */
class DynatraceConfig
