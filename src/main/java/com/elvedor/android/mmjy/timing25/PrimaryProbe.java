/*
 * Groups small instance methods that each first flip bits of the shared mixState with a fixed XOR
 * mask, then do one simple act: spin an empty ten-step loop, return a new Date, compare clock
 * readings and print the outcome, or throw a RuntimeException that wraps a checked one. The static
 * methods need no instance, ignore their argument and print "Hello". No method calls another, so
 * callers may use any order, and mixState ends up depending only on which masked methods ran an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class PrimaryProbe {

    /**
     * Starts at 0 and changes only by XOR with masks no larger than 0x7F, so it always stays in
     * 0..127. XOR is its own inverse and order-independent, so two calls to the same method cancel
     * out.
     */
    private int mixState;

    void idleWaitOne() {
        // Every instance method here flips mixState as its first step, so the flip sticks even in
        // methods that later throw.
        this.mixState ^= 0x62;
        // Empty loop of ten steps that changes no field and returns nothing; the XOR above is this
        // method's only lasting effect.
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwo() {
        this.mixState ^= 0x08;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitThree() {
        this.mixState ^= 0x4D;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitFour() {
        this.mixState ^= 0x01;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitFive() {
        this.mixState ^= 0x32;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitSix() {
        this.mixState ^= 0x54;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitSeven() {
        this.mixState ^= 0x0C;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitEight() {
        this.mixState ^= 0x52;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitNine() {
        this.mixState ^= 0x1D;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTen() {
        this.mixState ^= 0x42;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitEleven() {
        this.mixState ^= 0x53;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwelve() {
        this.mixState ^= 0x14;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitThirteen() {
        this.mixState ^= 0x43;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitFourteen() {
        this.mixState ^= 0x41;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitFifteen() {
        this.mixState ^= 0x5D;
        for (int k = 0; k < 10; k++) { }
    }

    Date currentDate(){
        mixState ^= 0x11;
        // Each call builds a new Date holding the current wall-clock time in milliseconds, so
        // separate results never share one object.
        return new Date();
    }



    public static  void sayHello(String []args){
        // args is never read, so null or an empty array both just print Hello and a line break to
        // standard output.
        System.out.println("Hello");

    }



    Date nowDate(){
        mixState ^= 0x49;
        return new Date();
    }



    void checkClockDrift(){
        mixState ^= 0x2C; long  startT = System.currentTimeMillis();
        // This read and the one in the next test are separate calls, not one reused value. For
        // example, startT 1000, this read 1000 and the next read 1001 skips "Time stood still!"
        // and falls to the last branch.
        if (System.currentTimeMillis()<startT) {
            // currentTimeMillis is wall-clock time, not monotonic, so this branch is reached only
            // if the system clock is set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            // Readings have millisecond granularity, so back-to-back calls often return the same
            // value and land here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure(){
        mixState ^= 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is caught at once and rethrown unchecked, so this method never
            // returns normally and callers need no throws clause. getCause() on what they catch
            // has the message "Failed".
            throw new RuntimeException(e);
        }
    }



    void checkClockSkew(){
        mixState ^= 0x21; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        // Uses the same mask as idleWaitTwo, so calling both once leaves mixState where it
        // started.
        this.mixState ^= 0x08;
        return new Date();
    }


    void throwWrappedError(){
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampDate(){
        // Shares its mask with idleWaitEight; one call to each cancels out.
        this.mixState ^= 0x52;
        return new Date();
    }
    void checkClockJitter(){
        // Has the same name and mask as the method in TertiaryProbe, but each class keeps its own
        // mixState, so calls on one never change the other.
        mixState ^= 0x58; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        this.mixState ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem(){
        mixState ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift(){
        mixState ^= 0x31; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    void checkClockTicks(){
        mixState ^= 0x5E; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
           System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot(){
        this.mixState ^= 0x19;
        return new Date();
    }

    public static  void printHelloMessage(String []args){
        System.out.println("Hello");

    }

    void checkClockLag(){
        mixState ^= 0x1E; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue(){
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }




    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    public static  void printHelloFrame(String []args){
        System.out.println("Hello");

    }

    public static void printHelloNotice(String []args){
        // Like the other static printers, this runs without an instance and so never touches
        // mixState.
        System.out.println("Hello");

    }
}
