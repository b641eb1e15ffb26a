package com.google.firebase.database.w;

/**
 * Four callbacks; the one-argument a overloads differ only by parameter type.
 */
public interface d_2 {

    void a();

    void a(e value);

    void a(g value);

    void c();

}
