/*
 * Declares an empty package-private class with no members.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

class EmptyPlaceholder {
}
