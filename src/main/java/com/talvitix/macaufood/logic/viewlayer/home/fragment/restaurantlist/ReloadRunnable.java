/*
 * Posted when a pull begins; restarts the restaurant list at page 1 and requests that page from
 * the server.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.restaurantlist;

class ReloadRunnable implements Runnable {
    final RestaurantListPtrHandler handler;

    ReloadRunnable(RestaurantListPtrHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.fragment.page = 1;
        handler.fragment.getRequest();
    }
}
