package com.talvitix.macaufood.logic.viewlayer.view;

/**
 * Declares an empty package-private class with no fields or methods.
 */
class PlaceholderMarker {
}
