package mint.internal;

/*This is interface to access the job stats class in instrumentation sdk. This interface acts as factory object
 * for job stats when enabled via start params.	
 * */
public interface InstrumentationEnvironment {
	/**
	* Returns the current status of instrumentation from SDKBridge
	* @return Boolean return true if instrumentation was enabled from start params for current session else false
 	*/
	boolean isEnabled();
}
