/*
 * Declares an empty presenter class with no fields, methods or contract.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

public class RefundPresenter {
}
