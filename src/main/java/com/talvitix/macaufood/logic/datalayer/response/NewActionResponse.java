/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.talvitix.macaufood.logic.datalayer.response;

public class NewActionResponse {

}
