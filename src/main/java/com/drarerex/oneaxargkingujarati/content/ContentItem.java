package com.drarerex.oneaxargkingujarati.content;

/**
 * Gson type for ContentResponse.result. It declares no fields, so no key of that JSON object is
 * kept.
 */
public class ContentItem {
    public String getValue(){
        // Always throws a NullPointerException
        throw null;
    }
}
