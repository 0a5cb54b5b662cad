package com.lansarex.shemarooworld.model;

public class PriceTag {
}
