/*
 * Gives each instance its own private int, which every instance method XORs with a fixed constant
 * before one fixed action. The action is printing how three wall-clock reads compare, returning a
 * new Date, throwing a RuntimeException that wraps a "Failed" Exception, or counting to ten in an
 * empty loop. The static greeting methods print a line and touch no state. No method repeats a
 * failed action: each runs once and then returns or throws. The int's final value depends only on
 * which constants were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class RetryHelper {
    /**
     * Belongs only to this RetryHelper instance and starts at 0. getCurrentDateN and
     * getCurrentDateO both XOR 0x61, so calling both leaves it unchanged.
     */
    private int mixValue;
    /**
     * Static, ignores args and writes one line to standard output; calling it needs no RetryHelper
     * object.
     */
    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The first read is the baseline; each branch test reads the clock again, so the output says
     * how two later samples compare with it.
     */
    void checkClockDriftK() {
        mixValue ^= 0x25;
        long initialTime = System.currentTimeMillis();
        // Reached only if the wall clock is moved backwards between the baseline read and this
        // one.
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateK() {
        // 0x4b toggles bits 0, 1, 3 and 6; from 0 the result is 0x4b.
        mixValue ^= 0x4b;
        return new Date();
    }
    void raiseFailureI() {
        // mixValue is updated before the throw, so a caller that catches the RuntimeException
        // still sees the new value.
        mixValue ^= 0x4d;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            // Wrapping keeps the original Exception as the cause, so its "Failed" message and
            // stack trace reach whoever catches this.
            throw new RuntimeException(ex);
        }
    }
    Date getCurrentDateL() {
        // Returns a Date created at call time; two calls in the same millisecond return equal but
        // distinct objects.
        mixValue ^= 0xc;
        return new Date();
    }
    Date getCurrentDateM() {
        mixValue ^= 0x13;
        return new Date();
    }
    Date getCurrentDateN() {
        // Worked example: from 0 this gives 0x61, and getCurrentDateO then brings it back to 0.
        mixValue ^= 0x61;
        return new Date();
    }
    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureJ() {
        // The same constant 0x32 is used by a method of the other helper class, but the fields are
        // separate, so the two have no effect on each other.
        mixValue ^= 0x32;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void checkClockDriftL() {
        // Like every clock check here, it prints one line per call and returns nothing; the timing
        // result is not kept.
        mixValue ^= 0x44;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }
    Date getCurrentDateO() {
        // Cancels getCurrentDateN, as both use 0x61.
        mixValue ^= 0x61;
        return new Date();
    }
    void checkClockDriftM() {
        mixValue ^= 0x2a;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureK() {
        mixValue ^= 0x2c;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureL() {
        // Same constant as getCurrentDateM, so calling both restores mixValue.
        mixValue ^= 0x13;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    Date getCurrentDateP() {
        mixValue ^= 0x52;
        return new Date();
    }
    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloL(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloM(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDriftN() {
        // 0x28 toggles bits 3 and 5; from 0x4b this gives 0x63.
        mixValue ^= 0x28;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloN(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDriftO() {
        // Same constant as getCurrentDateK, so the two calls together cancel.
        mixValue ^= 0x4b;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateQ() {
        mixValue ^= 0x41;
        return new Date();
    }
    Date getCurrentDateR() {
        mixValue ^= 0xe;
        return new Date();
    }
    void raiseFailureM() {
        mixValue ^= 0x3b;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    Date getCurrentDateS() {
        // Same constant as checkClockDriftP, so the pair leaves mixValue unchanged.
        mixValue ^= 0x19;
        return new Date();
    }
    void checkClockDriftP() {
        mixValue ^= 0x19;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftQ() {
        // 0x16 toggles bits 1, 2 and 4.
        mixValue ^= 0x16;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftR() {
        mixValue ^= 0x26;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftS() {
        // Same constant as getCurrentDateQ, so calling both restores the previous value.
        mixValue ^= 0x41;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloO(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloP(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureN() {
        // 0xb toggles bits 0, 1 and 3; from 0 the result is 0xb, and calling again returns it to
        // 0.
        mixValue ^= 0xb;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    void spinLoopH() {
        // Only the XOR has a lasting effect; the ten-pass loop changes nothing outside itself.
        mixValue ^= 0x2b;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoopI() {
        mixValue ^= 0x47;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoopJ() {
        // Same constant 0x1f as a loop method in the other helper class, but on this object's own
        // field.
        mixValue ^= 0x1f;
        for ( int i = 0; i < 10; i++ ) {
        }
    }
    void spinLoopK() {
        mixValue ^= 0x21;
        for ( int i = 0; i < 10; i++ ) {
        }
    }
    void spinLoopL() {
        // 0x14 toggles bits 2 and 4; after the loop the method returns with no other change.
        mixValue ^= 0x14;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

}
