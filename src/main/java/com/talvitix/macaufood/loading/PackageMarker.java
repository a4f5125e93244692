/*
 * Declares an empty package-private class in the loading package.
 */
package com.talvitix.macaufood.loading;

class PackageMarker {
}
