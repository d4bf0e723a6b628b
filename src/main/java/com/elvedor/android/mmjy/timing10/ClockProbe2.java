/*
 * Groups instance helpers and static printers around one private int. Date getters return a fresh
 * java.util.Date set to the current wall-clock time. The throwWrapped methods always end by
 * throwing an unchecked RuntimeException. The checkClock methods print one of three messages
 * chosen from consecutive System.currentTimeMillis() readings, and the idle methods run an empty
 * loop. Every instance method first XORs its own constant into state, which is the only thing they
 * share, so no call order is required.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe2 {

    // Toggled by each instance method; never read.
    private int state;

    /**
     * Each call builds a new Date holding the time at construction, so two calls give distinct
     * objects that may differ by a few milliseconds; the XOR has no bearing on the returned value.
     */
    Date bootDate() {
        state ^= 0x1f;
        return new Date();
    }

    Date uptimeDate() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is created and caught inside the method and
     * rethrown wrapped, so callers need no throws clause. Its getCause() is the inner Exception
     * with message Failed.
     */
    void throwWrappedAlpha() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBeta() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGamma() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDelta() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 0xf with throwWrappedEpsilon and idleThird, so any two of these called
     * back to back cancel each other's effect on state.
     */
    Date pausedDate() {
        state ^= 0xf;
        return new Date();
    }

    /**
     * Stores one reading in tick, then makes a fresh currentTimeMillis() call for each comparison,
     * so the branch chosen depends on up to three separate readings.
     */
    void checkClockWobble() {
        state ^= 0x5f;
        long tick = System.currentTimeMillis();
        // currentTimeMillis() follows the wall clock, so this branch is taken only if the system
        // time is set back between the two readings.
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date expiryDate() {
        state ^= 0x53;
        return new Date();
    }

    /**
     * Static, so it leaves state untouched; args is ignored and the output is always the single
     * line Hello, as in every greet method.
     */
    public static void greetPlain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFall() {
        state ^= 0x1d;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 9;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetQuickly(String[] args) {
        System.out.println("Hello");
    }

    /**
     * createdDate and modifiedDate XOR the same constant, so calling both in either order restores
     * state: for example, 0 becomes 0x1b and then 0 again.
     */
    Date createdDate() {
        state ^= 0x1b;
        return new Date();
    }

    void checkClockTrend() {
        state ^= 0x32;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date modifiedDate() {
        state ^= 0x1b;
        return new Date();
    }

    Date accessedDate() {
        state ^= 0x64;
        return new Date();
    }

    public static void greetGently(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNicely(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        state ^= 0x13;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date changedDate() {
        state ^= 0x61;
        return new Date();
    }

    public static void greetRarely(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPolitely(String[] args) {
        System.out.println("Hello");
    }

    Date savedDate() {
        state ^= 0x51;
        return new Date();
    }

    Date recordedDate() {
        state ^= 0x49;
        return new Date();
    }

    public static void greetCheerfully(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWarmly(String[] args) {
        System.out.println("Hello");
    }

    /**
     * state is toggled before the throw, so the change persists even though the method exits by
     * exception.
     */
    void throwWrappedEpsilon() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetKindly(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedZeta() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSlowly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHappily(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedEta() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and its counter is local, so apart from the XOR the method has no
     * lasting effect and always finishes after ten iterations.
     */
    void idleFirst(){
        state ^= 0x32;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleSecond(){
        state ^= 0x49;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleThird(){
        state ^= 0xf;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleFourth(){
        state ^= 0x1a;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleFifth(){
        state ^= 8;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleSixth(){
        state ^= 7;
        for (int i = 0; i < 10; i++){
        }
    }

    /**
     * As with every XOR here, a second call with nothing in between undoes this one, since x ^ c ^
     * c equals x.
     */
    void idleSeventh(){
        state ^= 0x39;
        for (int i = 0; i < 10; i++){
        }
    }

}
