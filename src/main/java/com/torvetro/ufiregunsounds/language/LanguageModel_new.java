/*
 * Holds one language option: the code used for the locale, the name shown, and its flag drawable
 * id.
 */
package com.torvetro.ufiregunsounds.language;

public class LanguageModel_new {
    public String lan_code;
    public String lan_name;
    public int drawRes;


    public LanguageModel_new(String lan_code, String lan_name, int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.drawRes = drawRes;
    }

}
