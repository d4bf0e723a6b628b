/*
 * Holds the third set of probe methods in the same pattern. Each instance method XORs a fixed mask
 * into the instance's mixState, then does one fixed act: return a new Date, compare clock readings
 * and print a message, throw a RuntimeException wrapping a checked Exception, or spin an empty
 * loop. Static methods print "Hello" and ignore their argument. Since XOR commutes and undoes
 * itself, the field depends only on how often each mask was applied, not on order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TertiaryProbe {

    /**
     * Starts at 0 and only ever receives XORs with masks at most 0x7F, so it stays in 0..127 and
     * is never negative.
     */
    private int mixState;

    void throwWrappedReason(){
        // The flip comes before the throw, so it persists after the exception leaves this method.
        mixState ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception never escapes; callers get a RuntimeException whose cause
            // carries "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockGap(){
        // startT is the baseline; each later test takes its own fresh reading instead of reusing
        // one.
        mixState ^= 0x14; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSource() {
        this.mixState ^= 0x01;
        // Returns a new object on every call, holding the time when it was built.
        return new Date();
    }

    public static void printHelloEleven(String[] args) {
        // Static, so it needs no instance and leaves every mixState alone; args is never read.
        System.out.println("Hello");
    }

    Date dateSeed() {
        this.mixState ^= 0x24;
        return new Date();
    }

    Date dateSnap() {
        this.mixState ^= 0x16;
        return new Date();
    }

    void checkClockDelta(){
        mixState ^= 0x30; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedEvent(){
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash(){
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak(){
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate(){
        // dateFixed and dateStub use the same mask. Calls to any two of the three cancel, and all
        // three together equal a single flip.
        mixState ^= 0x37; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
             // Same-millisecond readings are common, so this message is a normal outcome, not an
             // error.
             System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset(){
        mixState ^= 0x2E; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBurst() {
        this.mixState ^= 0x4A;
        return new Date();
    }

    void checkClockRun(){
        // Shares its mask with idleWaitTwentyFive, so one run of each leaves mixState unchanged.
        mixState ^= 0x13; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMoment(){
        mixState ^= 0x09;
        return new Date();
    }

    Date dateFixed(){
        mixState ^= 0x37;
        return new Date();
    }

    public static  void printHelloSixteen(String []args){
        System.out.println("Hello");

    }

    void throwWrappedGlitch(){
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateHolder(){
        // Same mask as checkClockJitter in this class; calling both once cancels the flip.
        mixState ^= 0x58;
        return new Date();
    }

    void checkClockJitter(){
        // Gives the same results as the method of this name in PrimaryProbe, but changes only this
        // instance's field.
        mixState ^= 0x58; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateBeacon(){
        mixState ^= 0x61;
        return new Date();
    }

    void checkClockStep(){
        mixState ^= 0x12; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    Date dateCursor(){
        mixState ^= 0x1F;
        return new Date();
    }

    void throwWrappedHiccup(){
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStub(){
        mixState ^= 0x37;
        return new Date();
    }


    void idleWaitTwentyOne() {
        this.mixState ^= 0x10;
        // Ten empty iterations with no effect on any field, so only the XOR above changes state.
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwentyTwo() {
        this.mixState ^= 0x15;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwentyThree() {
        // idleWaitTwentySix uses the same mask, so one call to each cancels.
        this.mixState ^= 0x52;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwentyFour() {
        this.mixState ^= 0x03;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwentyFive() {
        this.mixState ^= 0x13;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwentySix() {
        this.mixState ^= 0x52;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwentySeven() {
        this.mixState ^= 0x62;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwentyEight() {
        this.mixState ^= 0x57;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwentyNine() {
        this.mixState ^= 0x1B;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitThirty() {
        // Ends the idle group; like the others it flips bits and returns without further effect.
        this.mixState ^= 0x3A;
        for (int k = 0; k < 10; k++) { }
    }
}
