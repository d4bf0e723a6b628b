/*
 * Each method XORs its own fixed constant into the private mutationState field and then does one
 * self-contained action. The actions are: compare successive wall-clock readings and print a
 * verdict, return a new Date, throw an unchecked exception wrapping a checked one, print "Hello",
 * or run an empty ten-step loop. No method calls another and none reads mutationState, so calls
 * may come in any order. The running XOR depends only on which methods ran an odd number of times,
 * not on their sequence.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe9{

    /**
     * Starts at 0 and only ever changes by XOR with a constant, so a second call of the same
     * method restores the earlier value: 0 ^ 77 = 77, then 77 ^ 77 = 0.
     */
    private int mutationState;

    /**
     * The first reading is kept and the clock is read again for each test, so the two tests
     * compare different later readings with it. For example, with a first read of 1000 and a
     * second of 1000, the "less than" test fails. A third read of 1000 then prints "Time stood
     * still!", while a third read of 1001 prints the forward message. A backward wall-clock
     * adjustment between reads gives the first message.
     */
    void logTimeDirection(){
        mutationState ^= 77;
        long epoch1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch1){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 51, the same constant as checkClockStillness, so one call of each leaves mutationState
     * unchanged: 0 ^ 51 ^ 51 = 0.
     */
    void logTimeStillness(){
        mutationState ^= 51;
        long epoch2 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch2){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch2){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so it persists even though the method never returns normally.
     * Callers get a RuntimeException whose getCause() is a checked Exception with the message
     * "Failed".
     */
    void throwWrappedFailure() {
        mutationState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never reads args, so null or an empty array behaves the same; it always prints "Hello" and a
     * line separator.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call, holding the current time in milliseconds since the epoch.
     * Two calls give distinct objects even when their times are equal.
     */
    Date currentDate(){
        mutationState ^= 99;
        return new Date();
    }

    Date currentTimestamp(){
        mutationState ^= 27;
        return new Date();
    }

    Date currentDateTime(){
        mutationState ^= 89;
        return new Date();
    }

    void logTimeProgress(){
        mutationState ^= 29;
        long epoch3 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch3){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch3){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mutationState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 95 with currentTimeValue, so one call of each cancels out: 12 ^ 95 ^ 95 = 12.
     */
    Date currentInstant(){
        mutationState ^= 95;
        return new Date();
    }

    Date currentMoment(){
        mutationState ^= 6;
        return new Date();
    }

    void raiseFailure() {
        mutationState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimeValue(){
        mutationState ^= 95;
        return new Date();
    }

    void abortWithFailure() {
        mutationState ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed line depends only on the clock readings, never on mutationState.
     */
    void compareClockReadings(){
        mutationState ^= 97;
        long epoch4 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch4){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch4){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFlux(){
        mutationState ^= 24;
        return new Date();
    }

    void failWithException() {
        mutationState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate(){
        mutationState ^= 10;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot(){
        mutationState ^= 63;
        return new Date();
    }

    /**
     * Uses 10, as nowDate does, so a nowDate call followed by a caught triggerFailure call returns
     * mutationState to its earlier value.
     */
    void triggerFailure() {
        mutationState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic(){
        mutationState ^= 54;
        long epoch5 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch5){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch5){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStillness(){
        mutationState ^= 51;
        long epoch6 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch6){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch6){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwReleaseFailure() {
        mutationState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeFailure() {
        mutationState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mutationState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        mutationState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The body is empty and idx is local, so the ten passes (idx 0 through 9) leave nothing
     * behind. The XOR with 78 is the only lasting effect.
     */
    void idleLoop21(){
        mutationState ^= 78;
        for (int idx=0;idx<10;idx++){

        }
    }

    void spinTen(){
        mutationState ^= 13;
        for (int idx=0;idx<10;idx++){

        }
    }

    void idleLoop12(){
        mutationState ^= 4;
        for (int idx=0;idx<10;idx++){

        }
    }

    void busyWaitTen(){
        mutationState ^= 25;
        for (int idx=0;idx<10;idx++){

        }
    }

    void pauseTen(){
        mutationState ^= 42;
        for (int idx=0;idx<10;idx++){

        }
    }

    void delayTen(){
        mutationState ^= 55;
        for (int idx=0;idx<10;idx++){

        }
    }

    void stallTen(){
        mutationState ^= 83;
        for (int idx=0;idx<10;idx++){

        }
    }

    void yieldTen(){
        mutationState ^= 66;
        for (int idx=0;idx<10;idx++){

        }
    }

    /**
     * 3 flips only the two lowest bits: 8 becomes 11, and a second call brings it back to 8.
     */
    void idleRound(){
        mutationState ^= 3;
        for (int idx=0;idx<10;idx++){

        }
    }
}
