/*
 * Pairs a private int, changed only by XOR with constants chosen per method, with small
 * self-contained actions: empty ten-step loops, two-read clock comparisons that print one of three
 * messages, throws of a wrapped checked exception, and fresh Date values. No method returns or
 * tests state, so it only records which methods ran an odd number of times. The static greeting
 * methods stand apart and ignore their arguments.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockSampler {
    /**
     * Int field that starts at 0. Two methods with the same constant cancel each other:
     * spinLoopThree and throwWrapped both use 0x50, so calling both restores the earlier value.
     */
    private int state;

    void spinLoop(){
        // 0x2e ^ 0x2e is 0, so each spin method applied twice is a no-op on state.
        state ^= 0x2e;
        // The loop has no body and no result, so state is the only thing the method changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo(){
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree(){
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour(){
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive(){
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix(){
        // XOR with 1 toggles only the lowest bit: 4 becomes 5, and 5 becomes 4.
        state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven(){
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight(){
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes start from the millisecond wall clock, then reads the clock afresh for each
     * comparison, so the printed line depends on two later readings.
     */
    void checkClock() {
        state ^= 0x4e;
        long start = System.currentTimeMillis();

        // Only true if the wall clock was moved back after start was read.
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            // Printed when the third reading still equals start, for example when both reads fall
            // in the same millisecond.
            System.out.println("Time stood still!");
        }
        else {
            // Default branch: printed whenever the third reading differs from start, even if that
            // reading is lower than start.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        state ^= 0x5c;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        state ^= 0xf;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        state ^= 0x11;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }



    /**
     * Always ends by throwing a RuntimeException. The inner Exception exists only to become its
     * cause, and the XOR has already been applied when the throw happens.
     */
    void throwWrapped() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            // Chaining keeps the original "Failed" exception reachable through getCause.
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTwo() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedThree() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFour() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFive() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSix() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSeven() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedEight() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedNine() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTen() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Allocates a new Date on every call, so two calls return different objects, even when they
     * fall in the same millisecond.
     */
    Date currentDate() {
        // checkClock and currentDateSix both use 0x4e, so calling both leaves state unchanged.
        state ^= 0x36;
        return new Date();
    }

    Date currentDateTwo() {
        state ^= 0x49;
        return new Date();
    }

    Date currentDateThree() {
        state ^= 0x39;
        return new Date();
    }

    Date currentDateFour() {
        state ^= 0x28;
        return new Date();
    }

    Date currentDateFive() {
        state ^= 0x21;
        return new Date();
    }

    Date currentDateSix() {
        state ^= 0x4e;
        return new Date();
    }

    Date currentDateSeven() {
        state ^= 0x3c;
        return new Date();
    }

    Date currentDateEight() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Static and argument-free in effect: it only prints "Hello" and never reads args. The other
     * printHello variants up to printHelloTen are identical.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }


}
