/*
 * Holds the same three kinds of instance helpers as its siblings, plus static greeters, each
 * instance method XORing its own constant into the private state field before doing its work. Date
 * getters return a new Date for the current moment, throwWrapped methods always exit through a
 * RuntimeException wrapping a checked Exception, and checkClock methods classify successive
 * System.currentTimeMillis() readings into backward, equal or forward. Nothing is returned from
 * state, so methods can be called in any order without affecting each other's results.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockSampler3 {

    // Toggled by each instance method; never read.
    private int state;

    public static void greetPlain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The returned Date reflects the clock when the constructor runs, not any earlier call, so
     * callers wanting one shared timestamp must keep the object rather than call again.
     */
    Date bootDate() {
        state ^= 0x50;
        return new Date();
    }

    Date uptimeDate() {
        state ^= 0xe;
        return new Date();
    }

    public static void greetQuickly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGently(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three separate clock reads can be involved: one into tick and one inside each comparison.
     * The else branch is reached whenever neither later read is below or equal to tick.
     */
    void checkClockWobble() {
        state ^= 0x1e;
        long tick = System.currentTimeMillis();
        // Only true if the wall clock is adjusted backwards between the first and second reading,
        // because currentTimeMillis() is not monotonic.
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNicely(String[] args) {
        System.out.println("Hello");
    }

    /**
     * pausedDate and expiryDate both XOR 8, so starting from 0 one call gives 8 and the other
     * brings it back to 0, whatever the order.
     */
    Date pausedDate() {
        state ^= 8;
        return new Date();
    }

    void checkClockFall() {
        state ^= 0x3a;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Execution always leaves through the catch block. The RuntimeException built from e takes its
     * message from e.toString(), so it reads java.lang.Exception: Failed.
     */
    void throwWrappedAlpha() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping converts the checked Exception into an unchecked one, which lets the method
            // keep its plain void signature with no throws clause.
            throw new RuntimeException(e);
        }
    }

    Date expiryDate() {
        state ^= 8;
        return new Date();
    }

    public static void greetRarely(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBeta() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPolitely(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x47, the same constant as throwWrappedTheta; calling this and then that method leaves
     * state where it began, even though the second call ends by throwing.
     */
    void checkClockSkew() {
        state ^= 0x47;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        state ^= 8;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x18;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedGamma() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDelta() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createdDate() {
        state ^= 0x4e;
        return new Date();
    }

    void throwWrappedEpsilon() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static like every greet method, so it touches no instance field and can be called without an
     * instance; the args array is never examined, so null is accepted.
     */
    public static void greetCheerfully(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedZeta() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWarmly(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedEta() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check as the other checkClock methods; only the XOR constant differs.
     */
    void checkClockPause() {
        state ^= 0x2c;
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
        state ^= 0x21;
        return new Date();
    }

    Date accessedDate() {
        state ^= 0x13;
        return new Date();
    }

    /**
     * The XOR runs before the try block, so the toggle is kept when the exception propagates out.
     */
    void throwWrappedTheta() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIota() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date changedDate() {
        state ^= 0x22;
        return new Date();
    }

    /**
     * idleFirst and idleEighth share 0x56, as do idleThird and idleSixth with 0x5f, so each pair
     * cancels on state.
     */
    void idleFirst(){
        state ^= 0x56;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleSecond(){
        state ^= 0x38;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleThird(){
        state ^= 0x5f;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleFourth(){
        state ^= 9;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleFifth(){
        state ^= 5;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleSixth(){
        state ^= 0x5f;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleSeventh(){
        state ^= 0x3c;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleEighth(){
        state ^= 0x56;
        for (int i = 0; i < 10; i++){
        }
    }

    /**
     * The empty loop counts i from 0 to 9 and discards it, so the XOR is the method's only lasting
     * effect.
     */
    void idleNinth(){
        state ^= 0x1a;
        for (int i = 0; i < 10; i++){
        }
    }

}
