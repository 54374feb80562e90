/*
 * Sends security-question requests to a server with Volley and routes each result to one
 * registered listener. An initializer stores the activity, base URL, listener and product-specific
 * preference keys (chosen from the package name) in companion-object state, so it must run before
 * any request or token read. setSecurityQuestion sends form fields as a GsonRequest whose
 * ErrorModel result is serialized back to JSON and checked for HasError, while the reset-answer
 * call sends a JSON body and hands the raw JSONObject to the listener. Volley errors go to
 * VolleyErrorUtil, and null errors or unreadable responses become a TSException carrying the
 * request code.
 */
package com.torlerex.libraries.securityquestion

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.torlerex.libraries.datamodel.ErrorModel
import com.torlerex.libraries.datamodel.TokenDataModel
import com.torlerex.libraries.login.GsonRequest
import com.torlerex.libraries.login.Login
import com.torlerex.libraries.login.TSException
import com.torlerex.libraries.singleton.TSAppSingleton
import com.torlerex.libraries.util.ObscuredSharedPreferences
import com.torlerex.libraries.util.VolleyErrorUtil

import org.json.JSONException
import org.json.JSONObject

import com.dynatrace.android.callback.Callback

/**
 * The Application subclass hands itself to Callback.onCreate before super.onCreate, and all
 * request logic sits in the companion object, so it needs no instance.
 */
class SecurityQuestion : Application() {

  override fun onCreate() {
    Callback.onCreate(this)
    super.onCreate()
  }

  /**
   * Every callback receives the requestCode given to the request method, unchanged, so one
   * listener can tell which call produced a result.
   */
  interface SecurityQuestionInterpretResponses {
    fun interpretResetPasswordResponse(response: JSONObject, requestCode: Int)
    fun interpretSecurityQuestionStringResponse(response: String, requestCode: Int)
    fun interpretSetSecurityQuestionError(exception: TSException, requestCode: Int)
  }

  companion object {

    /**
     * newUrl is rebuilt on each request from mUrl, and mUrl and securityListener are lateinit, so
     * a request or callback before initializeSecurityQuestionInterpretResponses throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var newUrl: String
    internal lateinit var mUrl: String
    internal lateinit var securityListener: SecurityQuestionInterpretResponses
    /**
     * Holds the most recently parsed success response and is overwritten by the next one.
     */
    internal lateinit var jobj: JSONObject
    var applicationName = ""

    private var mActivity: Activity? = null
    private var mFragment: Fragment? = null
    /**
     * Only initializeProperties sets these layout values.
     */
    internal var mActivityLayout: Int = 0
    internal var mFragmentLayout: Int = 0
    private lateinit var packageName: String
    lateinit var title: String

    private var appName = ""
    private var versionName = ""
    /**
     * Shared Volley method code that each request method overwrites before building its request.
     */
    internal var type: Int = 0
    /**
     * These keys stay null until a package name matches a product branch; getTokenObject uses
     * productToken as the preferences file name and productTokenInformation as the key.
     */
    private var productUserInfo: String? = null
    private var productUserInformation: String? = null
    private var productToken: String? = null
    private var productTokenInformation: String? = null

    /**
     * The last locally built TSException, replaced on each null error or parse failure.
     */
    internal var exception: TSException? = null

    /**
     * Reports an error when HasError is true by copying ErrorType, ErrorMessage and
     * ErrorTypeString into VolleyErrorUtil's shared fields. When HasError is false, only
     * requestCode 990 produces a callback: for example, code 990 passes
     * errorDataResponse.toString() to interpretSecurityQuestionStringResponse, while code 5 gives
     * the listener nothing.
     */
    private fun checkingErrorInResponse(errorDataResponse: ErrorModel, requestCode: Int) {
      var errorDataJsonObject: String? = null

      val gson = Gson()
      errorDataJsonObject = gson.toJson(errorDataResponse)

      try {
        // The ErrorModel is serialized back to JSON so its fields can be read by their server key
        // names. If HasError or one of the error keys is absent, a JSONException is thrown and
        // the listener gets an error that the response could not be read.
        jobj = JSONObject(errorDataJsonObject!!)
        VolleyErrorUtil.mHasError = jobj.getBoolean("HasError")

        if (VolleyErrorUtil.mHasError) {
          VolleyErrorUtil.mErrorType = jobj.getInt("ErrorType")
          VolleyErrorUtil.errorMessageFromServer = jobj.getString("ErrorMessage")
          VolleyErrorUtil.mErrorTypeString = jobj.getString("ErrorTypeString")
          // The exception is kept in VolleyErrorUtil's shared field, so the next server error
          // replaces it.
          VolleyErrorUtil.exceptionFromServer = TSException(VolleyErrorUtil.errorMessageFromServer)
          VolleyErrorUtil.exceptionFromServer.isHasError = VolleyErrorUtil.mHasError
          VolleyErrorUtil.exceptionFromServer.errorType = VolleyErrorUtil.mErrorType
          VolleyErrorUtil.exceptionFromServer.errorTypeString = VolleyErrorUtil.mErrorTypeString
          securityListener.interpretSetSecurityQuestionError(VolleyErrorUtil.exceptionFromServer, requestCode)
        } else {
          if (requestCode == 990) {
            securityListener.interpretSecurityQuestionStringResponse(errorDataResponse.toString(), requestCode)
          }
        }
      } catch (e: JSONException) {
        e.printStackTrace()
        exception = TSException("Error response could not be read")
        exception!!.run {
          code = requestCode
        }
        securityListener.interpretSetSecurityQuestionError(exception!!, requestCode)
      }
    }

    /**
     * Builds a listener that passes the JSONObject unchanged and bound to the given requestCode.
     */
    fun createMyReqResetPasswordSuccessListener(requestCode: Int): com.android.volley.Response.Listener<JSONObject> {
      return Response.Listener { response -> securityListener.interpretResetPasswordResponse(response, requestCode) }
    }

    /**
     * Non-null Volley errors are decoded by VolleyErrorUtil.mVolleyError. A null error becomes a
     * TSException whose code is the requestCode, reported through
     * interpretSetSecurityQuestionError.
     */
    fun createMyReqSecurityQuestionErrorListener(requestCode: Int): com.android.volley.Response.ErrorListener {
      return Response.ErrorListener { error ->
        if (null != error) {
          VolleyErrorUtil.mVolleyError(error, requestCode)
        } else {
          exception = TSException("Error response is null")
          exception!!.run {
            code = requestCode
          }
          securityListener.interpretSetSecurityQuestionError(exception!!, requestCode)
        }
      }
    }

    /**
     * Sends every parsed ErrorModel through checkingErrorInResponse, so success and
     * server-reported failure share one path.
     */
    fun createMyReqSecuritySuccessListener(requestCode: Int): com.android.volley.Response.Listener<ErrorModel> {
      return Response.Listener<ErrorModel> { response -> checkingErrorInResponse(response, requestCode) }
    }

    /**
     * Reads the token JSON from the ObscuredSharedPreferences file named by productToken and
     * parses it into a TokenDataModel; it needs mActivity set by one of the initializers.
     */
    fun getTokenObject(): TokenDataModel {

      val prefs = ObscuredSharedPreferences(mActivity, mActivity!!.getSharedPreferences(productToken, Context.MODE_PRIVATE))
      val gson = Gson()
      return gson.fromJson(prefs.getString(productTokenInformation, ""), TokenDataModel::class.java)
    }

    /**
     * Stores the activity, fragment and their layouts and picks product keys, but sets neither
     * mUrl nor the listener, so requests still need the other initializer.
     */
    fun initializeProperties(activity: Activity, activityLayout: Int, fragment: Fragment, fragmentLayout: Int) {
      mActivity = activity
      mActivityLayout = activityLayout
      mFragment = fragment
      mFragmentLayout = fragmentLayout

      packageName = mActivity!!.packageName
      title = "Northfield Title"
      // Matches by substring in branch order, so a package containing both names takes the
      // appraisal branch. A package containing neither leaves the names and keys from any earlier
      // call, or their defaults.
      when {
        packageName.contains("appraisalmobile") -> {
          applicationName = "My Appraisals"
          appName = "MYAPPRAISALSAND"
          versionName = "1.0.x" // APK version
          // ----User Info Keys
          productUserInfo = "TS_MY_APPRAISAL_USER_INFO"
          productUserInformation = "TS_MY_APPRAISAL_USER_INFORMATION"
          //----- Token info keys
          productToken = "TS_MY_APPRAISAL_TOKEN"
          productTokenInformation = "TS_MY_APPRAISAL_TOKEN_INFORMATION"
        }
        packageName.contains("notarymobile") -> {
          applicationName = "My Signings"
          appName = "MYSIGNINGSAND"
          versionName = "3.0.x"
          // ----User Info Keys
          productUserInfo = "TS_MY_SIGNINGS_USER_INFO"
          productUserInformation = "TS_MY_SIGNINGS_USER_INFORMATION"
          // ---Token Info keys
          productToken = "TS_MY_SIGNINGS_TOKEN"
          productTokenInformation = "TS_MY_SIGNINGS_TOKEN_INFORMATION"
        }
      }
    }

    /**
     * Sets the base URL and the listener that both request methods and all response paths depend
     * on.
     */
    fun initializeSecurityQuestionInterpretResponses(activity: Activity, url: String, listener: SecurityQuestionInterpretResponses) {
      mActivity = activity
      mUrl = url
      securityListener = listener
      packageName = mActivity!!.packageName
      title = "Northfield Title"
      when {
        packageName.contains("appraisalmobile") -> {
          applicationName = "My Appraisals"
          appName = "MYAPPRAISALSAND"
          versionName = "1.0.x" // APK version
          // ----User Info Keys
          productUserInfo = "TS_MY_APPRAISAL_USER_INFO"
          productUserInformation = "TS_MY_APPRAISAL_USER_INFORMATION"
          //----- Token info keys
          productToken = "TS_MY_APPRAISAL_TOKEN"
          productTokenInformation = "TS_MY_APPRAISAL_TOKEN_INFORMATION"
        }
        packageName.contains("notarymobile") -> {
          applicationName = "My Signings"
          appName = "MYSIGNINGSAND"
          versionName = "3.0.x"
          // ----User Info Keys
          productUserInfo = "TS_MY_SIGNINGS_USER_INFO"
          productUserInformation = "TS_MY_SIGNINGS_USER_INFORMATION"
          // ---Token Info keys
          productToken = "TS_MY_SIGNINGS_TOKEN"
          productTokenInformation = "TS_MY_SIGNINGS_TOKEN_INFORMATION"
        }
      }
    }

    /**
     * With mUrl "X", the request goes to "X/api/v1/Account/SetSecurityQuestion", using GET when
     * isPost is false and POST otherwise.
     */
    fun setSecurityQuestion(securityQuestion: String, securityAnswer: String, requestCode: Int, isPost: Boolean) {

      newUrl = mUrl + "/api/v1/Account/SetSecurityQuestion"
      if (!isPost) {
        type = Request.Method.GET
      } else {
        type = Request.Method.POST
      }

      // The map starts empty and is filled only when Volley calls getParams, which puts the
      // question and answer under the server's field names.
      val params = HashMap<String, String>()

      // getHeaders builds its own map, so the headers and the form fields stay separate.
      val mySecurityReq = object : GsonRequest<ErrorModel>(type, newUrl, ErrorModel::class.java, params, createMyReqSecuritySuccessListener(requestCode), createMyReqSecurityQuestionErrorListener(requestCode)) {
        @Throws(AuthFailureError::class)
        override fun getHeaders(): MutableMap<String, String> {

          // The bearer token comes from Login.getTokenObject, not from this class's
          // getTokenObject, so it uses Login's stored keys.
          val tokenObject = Login.getTokenObject()
          val headers = HashMap<String, String>()
          headers["Authorization"] = "bearer " + tokenObject.access_token
          return headers
        }

        @Throws(AuthFailureError::class)
        override fun getParams(): MutableMap<String, String> {
          params["SecurityQuestion"] = securityQuestion
          params["SecurityQuestionAnswer"] = securityAnswer
          return params
        }
      }
      // Allows 28000 ms per attempt, with Volley's default retry count and backoff multiplier.
      mySecurityReq.retryPolicy = DefaultRetryPolicy(28000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
      TSAppSingleton.getInstance().addToRequestQueue(mySecurityReq)
    }

    /**
     * The values 0 and 1 are Volley's Request.Method.GET and POST. The user name and answer are
     * sent as a JSON body, not as form fields.
     */
    fun submitsecurityQuestionAnswerForResetPassword(securityAnswer: String, userName: String, requestCode: Int, isPost: Boolean) {
      newUrl = mUrl + "/api/v1/Account/SubmitSecurityQuestionAnswerForReset"
      if (!isPost) {
        type = 0
      } else {
        type = 1
      }
      val map = LinkedHashMap<String, String>()
      map["UserName"] = userName
      map["SecurityQuestionAnswer"] = securityAnswer

      val jsobj = JSONObject(map as Map<*, *>)
      // No headers or retry policy are set here, so this request carries no Authorization header
      // and uses Volley's default timeout.
      val mySubmitReq = JsonObjectRequest(type, newUrl, jsobj, Response.Listener { response -> securityListener.interpretResetPasswordResponse(response, requestCode) }, Response.ErrorListener { error ->
        if (null != error) {
          VolleyErrorUtil.mVolleyError(error, requestCode)
        } else {
          exception = TSException("Error has occurred. Please try again later.")
          exception!!.run {
            code = requestCode
          }
          securityListener.interpretSetSecurityQuestionError(exception!!, requestCode)
        }
      })
      // Queuing on the shared singleton queue returns at once, and the listener is called later
      // when Volley delivers the response.
      TSAppSingleton.getInstance().addToRequestQueue(mySubmitReq)
    }
  }
}
