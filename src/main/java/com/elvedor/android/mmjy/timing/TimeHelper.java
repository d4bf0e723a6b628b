/*
 * Holds standalone clock and failure helpers with no Android dependency, sharing only a private
 * state int that each instance method XORs with its own mask. The check methods compare one clock
 * reading against later ones and print the result. The Date getters return the current time, and
 * the failure methods always throw a RuntimeException wrapping a checked Exception. The spin loops
 * run ten empty iterations, and the static greet methods print Hello. No method calls another, so
 * they can be used in any order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeHelper {
   // Toggled by every helper below; never read.
   private int state;
    /**
     * Takes tick, then makes up to two further clock reads: one for the less-than test and, only
     * if that fails, another for the equality test. With tick 500 and later reads 500 and 500, it
     * prints "Time stood still!". With reads 500 and 501, it prints the moving-forward line. Every
     * later check method here repeats this logic with a different mask.
     */
    void checkTimeHold() {
    state ^= 0x37;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    /**
     * Each call returns a separate Date at the current instant, so mutating one result does not
     * affect another.
     */
    Date getNowDate() {
    state ^= 0x47;
        return new Date();
    }
    /**
     * Static and stateless; prints Hello whatever args holds, including null.
     */
    public static void greetPassenger(String[] args) {
        System.out.println("Hello");
        }
    void checkTimeReverse() {
    state ^= 0x9;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    /**
     * The exception is never swallowed. The checked Exception is caught only to be rethrown inside
     * a RuntimeException, so every call ends by throwing, with "Failed" available through
     * getCause.
     */
    void throwFailureSilently() {
    state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkTimeJitter() {
    state ^= 0x4f;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    Date getStampDate() {
    state ^= 0x7;
        return new Date();
    }
    void raiseFailureLater() {
    state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkTimeLeap() {
    state ^= 0x19;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    void checkTimeRunning() {
    state ^= 0x52;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    void checkTimeBackward() {
    state ^= 0x5a;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    void checkTimeFlow() {
    state ^= 0x2e;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    public static void greetSender(String[] args) {
        System.out.println("Hello");
        }
    Date getLocalDate() {
    state ^= 0xf;
        return new Date();
    }
    /**
     * Same catch-and-wrap sequence as throwFailureSilently: state is toggled first, and then an
     * unchecked exception always escapes.
     */
    void raiseWrapped() {
    state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkTimeRewind() {
    state ^= 0x45;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    void checkTimeSkip() {
    state ^= 0x26;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    void wrapFailureNow() {
    state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkTimeWarp() {
    state ^= 0x5f;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    void failFast() {
    state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void greetRecipient(String[] args) {
        System.out.println("Hello");
        }
    public static void greetReader(String[] args) {
        System.out.println("Hello");
        }
    Date getMomentDate() {
    state ^= 0x1d;
        return new Date();
    }
    Date getSnapshotDate() {
    state ^= 0x51;
        return new Date();
    }
    /**
     * Returns the current time, not the epoch, because new Date() reads the clock at the moment of
     * the call.
     */
    Date getEpochDate() {
    state ^= 0x1d;
        return new Date();
    }
    void checkTimeHalt() {
    state ^= 0x4f;
        long tick = System.currentTimeMillis();
        if(System.currentTimeMillis() < tick){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == tick){
            System.out.println("Time stood still!");
        }else System.out.println("Ok, time still moving forward");
    }
    public static void greetWriter(String[] args) {
        System.out.println("Hello");
        }
    public static void greetEditor(String[] args) {
        System.out.println("Hello");
        }
    void throwNestedFailure() {
    state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * The loop body is empty, so ten iterations with step from 0 to 9 change nothing; the only
     * effect is the state toggle.
     */
    void spinLoopOne() {
    state ^= 0x58;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinLoopTwo() {
    state ^= 0x5c;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinLoopThree() {
    state ^= 0x51;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinLoopFour() {
    state ^= 0x2;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinLoopFive() {
    state ^= 0x3c;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinLoopSix() {
    state ^= 0x5f;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinLoopSeven() {
    state ^= 0x4b;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinLoopEight() {
    state ^= 0x17;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinLoopNine() {
    state ^= 0x42;
        for (int step = 0; step < 10; step++) {
        }
    }
    void spinLoopTen() {
    state ^= 0x3;
        for (int step = 0; step < 10; step++) {
        }
    }
    /**
     * Like the other spin loops, this one only toggles state and then counts to ten.
     */
    void spinLoopEleven() {
    state ^= 0x3e;
        for (int step = 0; step < 10; step++) {
        }
    }
}
