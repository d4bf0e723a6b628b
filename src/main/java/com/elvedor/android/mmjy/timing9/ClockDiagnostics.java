/*
 * Each method XORs a fixed constant into the private hashState field and then does one independent
 * action. The actions are: take three clock readings and print which relation held, return a new
 * Date, throw a RuntimeException wrapping a checked Exception, print "Hello", or run an empty
 * loop. Nothing here reads hashState back or chains one method into another. Results depend only
 * on the clock and the call itself, and hashState reflects which methods ran an odd number of
 * times. Several methods share a constant, so their flips cancel in pairs.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockDiagnostics{

    /**
     * Zero at construction and changed only by XOR, so applying the same constant twice restores
     * it. 64 is used by both checkClockJitter and throwSaveFailure: 0 ^ 64 ^ 64 = 0.
     */
    private int hashState;

    /**
     * The reading kept in epoch25 is compared against two later reads. If the second read is
     * earlier, the first message prints. Otherwise a third read decides between "stood still"
     * (same millisecond) and "moving forward".
     */
    void logClockState(){
        hashState ^= 54;
        long epoch25 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch25){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch25){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStamp(){
        hashState ^= 99;
        return new Date();
    }

    /**
     * The XOR with 97 happens before the throw, so a caller that catches the RuntimeException
     * still sees it applied. currentDateTick uses 97 too and undoes it.
     */
    void throwCloseFailure() {
        hashState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite the name, it prints "Hello", and args is never read, so null is accepted.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate(){
        hashState ^= 84;
        long epoch24 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch24){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch24){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter(){
        hashState ^= 64;
        long epoch23 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch23){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch23){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current millisecond time. Callers get separate objects,
     * so changing one with setTime leaves the others as they were.
     */
    Date currentTimeSnapshot(){
        hashState ^= 20;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks(){
        hashState ^= 18;
        long epoch22 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch22){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch22){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 77 with currentDateSample. Starting from 10, one call of each goes 10 ^ 77 = 71, then
     * 71 ^ 77 = 10.
     */
    void checkClockAlignment(){
        hashState ^= 77;
        long epoch21 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch21){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch21){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateReading(){
        hashState ^= 71;
        return new Date();
    }

    Date currentDateMoment(){
        hashState ^= 85;
        return new Date();
    }

    Date currentDateInstant(){
        hashState ^= 6;
        return new Date();
    }

    Date currentDateSample(){
        hashState ^= 77;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose getCause() returns the checked Exception carrying
     * "Failed". Callers that need the original must unwrap it.
     */
    void throwInitFailure() {
        hashState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateRecord(){
        hashState ^= 15;
        return new Date();
    }

    Date currentDateTick(){
        hashState ^= 97;
        return new Date();
    }

    /**
     * The result is printed, not returned, so callers can only observe it on standard output.
     */
    void checkClockDelta(){
        hashState ^= 17;
        long epoch20 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch20){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch20){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase(){
        hashState ^= 21;
        long epoch19 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch19){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch19){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBindFailure() {
        hashState ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 5 flips bits 0 and 2: 0 becomes 5, and 5 returns to 0 on a second call.
     */
    Date currentDateSpan(){
        hashState ^= 5;
        return new Date();
    }

    Date currentDateLabel(){
        hashState ^= 95;
        return new Date();
    }

    Date currentDateToken(){
        hashState ^= 52;
        return new Date();
    }

    void throwUnbindFailure() {
        hashState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 82 with checkClockPulse, so one call of each leaves hashState unchanged even though
     * this one throws.
     */
    void throwDetachFailure() {
        hashState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAttachFailure() {
        hashState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    void throwConfigFailure() {
        hashState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFlushFailure() {
        hashState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateStub(){
        hashState ^= 36;
        return new Date();
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateBuffer(){
        hashState ^= 53;
        return new Date();
    }

    /**
     * With reads of 2000, 2001 and 2001, the "less than" test fails on 2001, the equality test
     * also sees 2001, and the forward message prints.
     */
    void logClockTick(){
        hashState ^= 10;
        long epoch18 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch18){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch18){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSaveFailure() {
        hashState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse(){
        hashState ^= 82;
        long epoch17 = System.currentTimeMillis();
        if (System.currentTimeMillis()<epoch17){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==epoch17){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRestoreFailure() {
        hashState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes leave only the XOR with 7, which flips the three lowest bits: 5 becomes 2,
     * and 2 returns to 5.
     */
    void idleTimes(){
        hashState ^= 7;
        for (int idx=0;idx<10;idx++){

        }
    }
}
