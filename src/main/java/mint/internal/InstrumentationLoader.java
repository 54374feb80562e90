/*
 * Finds the instrumentation environment at run time by reflection, so the SDK still runs when that
 * class is absent: it loads the class by name, calls its static getInstance and returns the result
 * only if it implements InstrumentationEnvironment.
 */
package mint.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InstrumentationLoader {

	public static InstrumentationEnvironment getEnvironment() {
		Class environmentClass;
		Method getInstanceMethod;
		Object environmentObject = null;
		try {
			environmentClass = Class.forName("com.splunk.mint.instrumentation.Environment");
		} catch (ClassNotFoundException e) {
			// A missing class is an expected case, so it is logged at info level, which prints
			// only when MintConfig.debug is set.
			MintLog.info("Instrumentation Environment object can not be located in this runtime");
			return null;
		}
		try {
			getInstanceMethod = environmentClass.getMethod("getInstance");
		} catch (NoSuchMethodException e) {
			MintLog.warn("Instrumentation Environment object is not implementing method:getInstance e: " + e);
			e.printStackTrace();
			return null;
		}
		try {
			// A null receiver is passed because getInstance is called as a static method.
			environmentObject = getInstanceMethod.invoke(null);
		} catch (InvocationTargetException e) {
			MintLog.warn("Instrumentation Environment:getInstance invocation failed e: " + e);
			e.printStackTrace();
			return null;
		} catch (IllegalAccessException e) {
			MintLog.warn("Instrumentation Environment object:getInstance invocation failed e: " + e);
			e.printStackTrace();
			return null;
		}
		if (environmentObject instanceof InstrumentationEnvironment) {
			return (InstrumentationEnvironment) environmentObject;
		}
		// Each failure path returns null, so callers must check the result.
		MintLog.warn("Instrumentation Environment object is not implementing interface:" + InstrumentationEnvironment.class.toString());
		return null;
	}
}
