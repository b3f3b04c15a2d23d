/*
 * Declares an empty class with no fields or methods.
 */
package com.zentarel.data;

public class ThumbanialResouceID {
}
