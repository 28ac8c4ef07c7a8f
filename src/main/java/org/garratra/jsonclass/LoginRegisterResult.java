/*
 * Holds the outcome of a login or registration request, built either directly from account fields
 * or from a JSON response by parse. The constructors treat a null email as a failed lookup and
 * store result "false" with a fixed reason; otherwise result is "true" and the given fields are
 * kept. parse overwrites only the fields whose names it recognises, leaving the others as the
 * constructor or setters left them.
 */
package org.garratra.jsonclass;

import android.util.Log;

import java.io.IOException;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class LoginRegisterResult {
    private static final String LoginRegisterResultFlag = "LoginRegisterResult";


    /**
     * The success flag is kept as text: "true" or "false" from the constructors, or whatever text
     * parse finds under "success".
     */
    String result = null;
    String reason = null;
    String email = null;
    String code = null;
    String username = null;
    String lastWatched = null;
    String loginMethod = null;
    String fbName = null;
    String dictMode = null;
    String avatar = null;
    /**
     * Non-zero marks a Facebook login; only the four- and five-argument constructors set it, and
     * parse leaves it untouched.
     */
    int isFB = 0;

    public LoginRegisterResult() {
    }

    public LoginRegisterResult(String iemail, String icode, String iusername) {
        if ( iemail == null ) {
            result = "false";
            reason = "no account in database";
        }
        else {
            result = "true";
            email = iemail;
            code = icode;
            username = iusername;
        }
    }
    public LoginRegisterResult(String iemail, String icode, String iusername, int iFB) {
        if ( iemail == null ) {
            result = "false";
            reason = "no account in database";
        }
        else {
            result = "true";
            email = iemail;
            code = icode;
            username = iusername;
            isFB = iFB;
        }
    }

    public LoginRegisterResult(String iemail, String icode, String iusername, int iFB, String tmpfbName) {
        if ( iemail == null ) {
            result = "false";
            reason = "no account in database";
        }
        else {
            result = "true";
            email = iemail;
            code = icode;
            username = iusername;
            isFB = iFB;
            fbName = tmpfbName;
        }
    }


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDictMode() {
        return dictMode;
    }

    public void setDictMode(String dictMode) {
        this.dictMode = dictMode;
    }

    public String getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Throws StringIndexOutOfBoundsException when email has no '@', since indexOf then returns -1.
     * Throws NullPointerException when email is null, as after the failure branch of the
     * constructors.
     */
    public String getEmailName() {
        // part of the address before '@'
        return email.substring(0, email.indexOf('@'));
    }

    public String getCode() {
        return code;
    }

    public String getUsername() {
        return username;
    }

    public boolean isFBLogin() {
        return isFB!=0?true:false;
    }


    public String getLastWatched() {
        return lastWatched;
    }

    public void setLastWatched(String lastWatched) {
        this.lastWatched = lastWatched;
    }

    public String getLoginMethod() {
        return loginMethod;
    }

    public void setLoginMethod(String loginMethod) {
        this.loginMethod = loginMethod;
    }

    public String getFbName() {
        return fbName;
    }

    public void setFbName(String fbName) {
        this.fbName = fbName;
    }


    public void parse(JsonParser jParser) throws JsonParseException, IOException{
        // Tokens are read until the first END_OBJECT, and each one is logged at verbose level; a
        // field name moves the parser onto its value before matching. A nested object value would
        // end the loop at its own closing brace.
        JsonToken jToken = jParser.nextToken();

        while ( jToken != JsonToken.END_OBJECT){
            Log.v(LoginRegisterResultFlag, jParser.getText());
            if ( jToken == JsonToken.FIELD_NAME ){

                String fieldname = jParser.getCurrentName();
                jParser.nextToken();

                Log.v(LoginRegisterResultFlag, fieldname);
                // Names compare ignoring case and values are taken as text, so "SUCCESS": true
                // stores "true"; unrecognised names are skipped.
                if ( fieldname.compareToIgnoreCase("success") == 0 )
                    result = jParser.getText();
                else if ( fieldname.compareToIgnoreCase("info") == 0 )
                    reason = jParser.getText();
                else if ( fieldname.compareToIgnoreCase("email") == 0 )
                    email = jParser.getText();
                else if ( fieldname.compareToIgnoreCase("code") == 0 )
                    code = jParser.getText();
                else if ( fieldname.compareToIgnoreCase("username") == 0 )
                    username = jParser.getText();
                else if ( fieldname.compareToIgnoreCase("last_watched") == 0 )
                    lastWatched = jParser.getText();
                else if ( fieldname.compareToIgnoreCase("login_method") == 0 )
                    loginMethod = jParser.getText();
                else if ( fieldname.compareToIgnoreCase("dict_mode") == 0 )
                    dictMode = jParser.getText();
                else if ( fieldname.compareToIgnoreCase("avatar") == 0 )
                    avatar = jParser.getText();
            }

            jToken = jParser.nextToken();
        }
    }

    @Override
    public String toString() {
        // Prints only result and reason, for example "LoginRegisterResult: {false no account in
        // database}".
        return "LoginRegisterResult: {"+result+" "+reason+"}";
    }

}
