package com.lansarex.shemarooworld.model;

public class ParamsHash2 {
}
