package com.lansarex.shemarooworld.model;

public class DataError {
}
