// Stand-in for Auth0 universal login (WebAuthProvider.login(...).start(...)): the Auth0 tenant
// (domain, client id, hosted login page) is not available, so this asks for a user name and
// yields unsigned tokens whose claim https://ql.custom.openid.com/atlas_username holds it.
package auth0

import android.app.AlertDialog
import android.content.Context
import android.util.Base64
import android.widget.EditText
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import org.json.JSONObject
import java.util.Date

object UniversalLogin {

    fun start(context: Context, scheme: String, scope: String, callback: Callback<Credentials, AuthenticationException>) {
        val input = EditText(context)
        input.hint = "Username"
        AlertDialog.Builder(context)
            .setTitle("Sign in ($scheme)")
            .setView(input)
            .setPositiveButton("Log in") { _, _ ->
                val username = input.text.toString().trim()
                if (username.isEmpty()) {
                    callback.onFailure(AuthenticationException("invalid_request", "A user name is required"))
                } else {
                    callback.onSuccess(credentialsFor(username, scope))
                }
            }
            .setNegativeButton("Cancel") { _, _ ->
                callback.onFailure(AuthenticationException("a0.authentication_canceled", "The user closed the login"))
            }
            .setCancelable(false)
            .show()
    }

    fun credentialsFor(username: String, scope: String): Credentials {
        val now = System.currentTimeMillis() / 1000
        // Tokens here always expire 3600 seconds after issue.
        val expiresAt = now + 3600
        val claims = JSONObject()
            .put("sub", username)
            .put("https://ql.custom.openid.com/atlas_username", username)
            .put("scope", scope)
            .put("iat", now)
            .put("exp", expiresAt)
        val token = encode(JSONObject().put("alg", "none").put("typ", "JWT")) + "." + encode(claims) + "."
        // The same unsigned token string is returned as both ID and access token; Auth0 issues
        // them as separate tokens, the ID token signed.
        return Credentials(token, token, "Bearer", null, Date(expiresAt * 1000), scope)
    }

    private fun encode(json: JSONObject): String =
        Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
