/*
 * Tracks no real clock state despite the name. Each instance method XORs a fixed constant into the
 * private state field and then either returns a new Date for the current time, throws a
 * RuntimeException wrapping a checked Exception, prints a message comparing repeated
 * System.currentTimeMillis() readings, or runs an empty loop. The static greet methods print Hello
 * and ignore their arguments. Methods share nothing but state, and since XOR is self-inverse, any
 * set of calls that applies each constant an even number of times returns state to its starting
 * value.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockWatcher {

    // Toggled by each instance method; never read.
    private int state;

    /**
     * Returns a freshly constructed Date, so its value is the moment of this call; repeated calls
     * never hand back the same object.
     */
    Date savedDate() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * Static and independent of state; the args parameter is unused, so any array, including null
     * or an empty one, prints Hello.
     */
    public static void greetKindly(String[] args) {
        System.out.println("Hello");
    }

    Date recordedDate() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * checkClockTrend and checkClockRunning both XOR 3, so running them back to back, for example
     * from 0 to 3 and then back to 0, leaves state unchanged.
     */
    void checkClockTrend() {
        state ^= 3;
        long tick = System.currentTimeMillis();
        // The second reading is taken here rather than stored, so this comparison and the next one
        // each see a different instant.
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dueDate() {
        state ^= 0x56;
        return new Date();
    }

    void checkClockHold() {
        state ^= 0x2a;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSlowly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHappily(String[] args) {
        System.out.println("Hello");
    }

    Date expiresDate() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * Throws every time it is called: the catch block wraps the just-created Exception, so the
     * caller sees a RuntimeException whose cause carries the message Failed.
     */
    void throwWrappedKappa() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original stack trace attached for anyone inspecting
            // getCause().
            throw new RuntimeException(e);
        }
    }

    public static void greetProudly(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedLambda() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRunning() {
        state ^= 3;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPause() {
        state ^= 0x2b;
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
     * touchedDate and throwWrappedRho both apply 0x12; because the throw happens after the XOR,
     * the two cancel on state even though one exits by exception.
     */
    Date touchedDate() {
        state ^= 0x12;
        return new Date();
    }

    void throwWrappedMu() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNu() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPhi() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedChi() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedPi() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAmply(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBlink() {
        state ^= 0x21;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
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

    void checkClockBeat() {
        state ^= 0x2e;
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
     * Shares 0x15 with throwWrappedMu, so each undoes the other's toggle.
     */
    void checkClockPulse() {
        state ^= 0x15;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGenerously(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x1a, the same constant as idleFourth, so pairing them leaves state as it was.
     */
    void checkClockRhythm() {
        state ^= 0x1a;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRho() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSigma() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one line and returns; it has no dependence on instance state or on the
     * contents of args.
     */
    public static void greetEarnestly(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten empty iterations and keeps nothing, so the XOR into state is the only
     * effect that remains after the call.
     */
    void idleFirst(){
        state ^= 0xb;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleSecond(){
        state ^= 0x47;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleThird(){
        state ^= 0x5b;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleFourth(){
        state ^= 0x1a;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleFifth(){
        state ^= 0xf;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleSixth(){
        state ^= 0x38;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleSeventh(){
        state ^= 0xe;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleEighth(){
        state ^= 7;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleNinth(){
        state ^= 0x60;
        for (int i = 0; i < 10; i++){
        }
    }

    /**
     * Two consecutive calls restore state, since applying 0x2b twice leaves the value as it began.
     */
    void idleTenth(){
        state ^= 0x2b;
        for (int i = 0; i < 10; i++){
        }
    }

}
