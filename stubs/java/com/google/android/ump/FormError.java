// Stand-in for Google User Messaging Platform (not served here): a consent error; the stand-ins never report one.
package com.google.android.ump;

public class FormError {
}
