package com.norvezo.kiranaApp.location;

/**
 * Both the component and its Builder are typed to LocationFragment.
 */
public interface LocationComponent extends e.a.b_2<LocationFragment> {

    abstract class Builder extends e.a.b_2.a_2<LocationFragment> {
    }
}
