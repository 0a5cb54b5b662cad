package com.lansarex.shemarooworld.model;

/**
 * A { "data": ... } response, read as Example.
 */
public class ListResonse extends Example {
}
