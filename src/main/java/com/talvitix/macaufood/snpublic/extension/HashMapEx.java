/*
 * Adds typed getters to a raw HashMap so callers can read values without casting or catching. Each
 * getter returns null when the key is absent. A value already of the requested type is returned as
 * is. Other values are converted through their String form, and a failed parse also gives null.
 */
package com.talvitix.macaufood.snpublic.extension;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 使用时动态赋给相应的值
 */


public class HashMapEx extends HashMap {
   
	//null防错Start
    public Integer getInt(String key) {  
    	// A stored "42" yields 42. A stored 4.5 yields null because "4.5" is not an int. A key
    	// mapped to null gives null, since "null" fails to parse.
    	Integer retVal = null;

    	if (this.containsKey(key)) {
    		Object obj = this.get(key);

    		if (obj instanceof Integer) {
    			retVal = (Integer) obj;
    		} else {
    			try {
                    retVal = Integer.parseInt(String.valueOf(obj));
    			} catch (Exception e) {}
    		}
    	}

    	return retVal;
    }

    public Long getLong(String key) {     
    	Long retVal = null;

    	if (this.containsKey(key)) {
    		Object obj = this.get(key);

    		// Integer values are not Long, so they go through parsing: 7 becomes "7" and then 7L.
    		if (obj instanceof Long) {
    			retVal = (Long) obj;
    		} else {
    			try {
    				retVal = Long.parseLong(String.valueOf(obj));
    			} catch (Exception e) {}
    		}
    	}

    	return retVal;
    }

    public Float getFloat(String key) { 
    	Float retVal = null;

    	if (this.containsKey(key)) {
    		Object obj = this.get(key);

    		// A stored Double such as 1.5 is parsed from "1.5" and may lose precision as a float.
    		if (obj instanceof Float) {
    			retVal = (Float) obj;
    		} else {
    			try {
    				retVal = Float.parseFloat(String.valueOf(obj));
    			} catch (Exception e) {}
    		}
    	}
 
    	return retVal;
    }

    public Double getDouble(String key) {
    	Double retVal = null;

    	if (this.containsKey(key)) {
    		Object obj = this.get(key);

    		if (obj instanceof Double) {
    			retVal = (Double) obj;
    		} else {
    			try {
    				retVal = Double.parseDouble(String.valueOf(obj));
    			} catch (Exception e) {}
    		}
    	}

    	return retVal;
    }

    public Boolean getBoolean(String key) {
    	Boolean retVal = null;

    	if (this.containsKey(key)) {
    		Object obj = this.get(key);

    		if (obj instanceof Boolean) {
    			retVal = (Boolean) obj;
    		} else {
    			try {
    				// parseBoolean never throws. Any text other than "true", ignoring case, gives
    				// false, including "1". A key mapped to null also gives false rather than
    				// null.
    				retVal = Boolean.parseBoolean(String.valueOf(obj));
    			} catch (Exception e) {}
    		}
    	}

    	return retVal;
    }

    public String getString(String key) {
    	String retVal = null;

    	if (this.containsKey(key)) {
    		Object obj = this.get(key);

    		if (obj instanceof String) {
    			retVal = (String)obj;
    		} else {
    			// A key present with a null value yields the text "null", not null.
    			retVal = String.valueOf(obj);
    		}
    	}

    	return retVal;
    }

    @SuppressWarnings("unchecked")
	public <T> List<T> array(String key) { // boolean string  float Bean[] ...
    	List<T> retVal = null;

    	if (this.containsKey(key)) {
    		Object obj = this.get(key);

    		// Generics are erased, so element types are not checked here; a wrong T only fails
    		// when an element is used. Values that are not Lists give null.
    		if (obj instanceof List) {
    			try {
    				retVal = (List<T>)obj;
    			} catch (Exception e) {}
    		}
    	}

    	return retVal;
    }

    @SuppressWarnings("unchecked")
	public Map<String,Object> standardMap(String key) { // boolean string  float Bean[] ...
    	Map<String,Object> retVal = null;

    	if (this.containsKey(key)) {
    		Object obj = this.get(key);

    		// As with array, keys and values are not checked against String and Object.
    		if (obj instanceof Map) {
    			try {
    				retVal = (Map<String,Object>)obj;
    			} catch (Exception e) {}
    		}
    	}

    	return retVal;
    }
    //null防错End
}
