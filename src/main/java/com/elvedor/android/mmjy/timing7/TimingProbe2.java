/*
 * Groups small, independent methods that each XOR a fixed constant into the private state field
 * and then do one thing. That one thing is returning a fresh Date, comparing wall-clock readings
 * and printing which way time seemed to move, throwing a wrapped exception, running an empty
 * ten-step loop, or printing Hello. The methods share no data other than state and need no call
 * order. Because XOR is its own inverse, calling the same method twice leaves state where it
 * started.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimingProbe2 {

    // Scratch value toggled by the methods below; never read.
    private int state;
    /**
     * Static and ignores args; its parameter list matches an entry point, but the JVM only
     * launches a method named main, so this runs only when called directly.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    Date fetchTimestamp() {
        // XOR with a constant flips the same bits on each call, so two calls cancel: from 0, one
        // call gives 78 and a second returns it to 0.
        state ^= 78;
        // Each call allocates a new mutable Date holding the current time to the millisecond, so a
        // caller can change it without affecting later results.
        return new Date();
    }

    Date fetchEpoch() {
        state ^= 2;
        return new Date();
    }

    Date fetchInstant() {
        state ^= 76;
        return new Date();
    }

    void throwWrappedFailureK() {
        // The XOR runs before the throw, so state changes even though the method never returns
        // normally.
        state ^= 86;
        try {
            // The checked Exception is created and caught in the same block, so the method always
            // ends by throwing an unchecked RuntimeException whose cause is that Exception with
            // message Failed; callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 60;
        // System.currentTimeMillis reads the wall clock, which can be set back, so a later reading
        // smaller than then is possible.
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureA() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureB() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    Date fetchMoment() {
        state ^= 87;
        return new Date();
    }

    void checkClockDriftA() {
        state ^= 8;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftG() {
        state ^= 55;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureC() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureD() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        state ^= 90;
        return new Date();
    }

    void throwWrappedFailureE() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftC() {
        state ^= 3;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureF() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftD() {
        state ^= 4;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloShort(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other fetch methods, the returned Date does not depend on state; the constant only
     * changes which bits are flipped.
     */
    Date fetchNow() {
        state ^= 77;
        return new Date();
    }

    void throwWrappedFailureG() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloLong(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftE() {
        state ^= 52;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureH() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftF() {
        state ^= 67;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureI() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureJ() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR on state; the
     * ten iterations compute nothing.
     */
    void spinLoop(){
        state ^= 58;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopA(){
        state ^= 51;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopB(){
        state ^= 22;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopC(){
        state ^= 74;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopD(){
        state ^= 21;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopE(){
        state ^= 53;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopH(){
        state ^= 84;
        for (int i= 0;i<10;i++){
        }
    }

    void spinLoopG(){
        // Declared after spinLoopH; the order of these methods carries no meaning, since none
        // calls another.
        state ^= 83;
        for (int i= 0;i<10;i++){
        }
    }
}
