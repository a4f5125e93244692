package com.talvitix.macaufood.logic.datalayer.response.home;

/**
 * Base of the items a JSON array answer is parsed into.
 */
public class JsonArrayResponse {
}
