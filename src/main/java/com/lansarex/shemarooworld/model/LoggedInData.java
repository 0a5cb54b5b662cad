package com.lansarex.shemarooworld.model;

/**
 * A { "data": ... } response, read as Example.
 */
public class LoggedInData extends Example {
}
