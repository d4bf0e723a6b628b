/*
 * Follows the same pattern as the other probe classes. Each instance method XORs a fixed mask into
 * its own mixState, then returns a new Date, compares clock readings and prints the result, throws
 * a wrapped exception, or runs an empty loop. Static methods print "Hello" and ignore their
 * argument. Methods are independent, so call order is free, and the field's final value depends
 * only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class SecondaryProbe {

    /**
     * Starts at 0 and is changed only by XOR with masks up to 0x7F, so it stays within 0..127. It
     * belongs to each instance, so two SecondaryProbe objects never affect each other.
     */
    private int mixState;

    void throwWrappedCause(){
        // Shares its mask with checkClockSync, so calling both once restores the prior value.
        this.mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always ends by throwing; the unchecked wrapper carries the checked Exception
            // "Failed" as its cause.
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        this.mixState ^= 0x26;
        // The Date is created after the XOR, at call time, with millisecond precision.
        return new Date();
    }


    Date currentMoment() {
        this.mixState ^= 0x5E;
        return new Date();
    }



    public static  void printHelloFirst(String []args){
        // The argument is ignored, so any array, empty or null, gives the same single line.
        System.out.println("Hello");

    }

    void throwWrappedNotice(){
        mixState ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedReport(){
        // Same mask as dateSample: one call to each cancels, while two calls to this method alone
        // also cancel.
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static  void printHelloSecond(String []args){
        System.out.println("Hello");

    }



    public static  void printHelloThird(String []args){
        System.out.println("Hello");

    }

    void throwWrappedAlert(){
        mixState ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        this.mixState ^= 0x62;
        return new Date();
    }

    void throwWrappedSignal(){
        // checkClockPhase and dateAnchor use this same mask. Calling all three once applies it
        // three times, which equals applying it once, because each pair cancels.
        this.mixState ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample(){
        mixState ^= 0x49;
        return new Date();
    }

    Date dateReading(){
        mixState ^= 0x60;
        return new Date();
    }

    Date dateSlot(){
        mixState ^= 0x37;
        return new Date();
    }

    void checkClockPulse(){
        // The time is read up to three times, once for startT and once more in each test reached,
        // so the two tests can compare startT against different later values.
        mixState ^= 0x3B; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            // Reached only when the wall clock moves backwards between reads, since
            // currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            // With millisecond resolution, an unchanged reading is a normal result for calls made
            // close together.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat(){
        mixState ^= 0x54; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCapture(){
        mixState ^= 0x18;
        return new Date();
    }

    public static  void printHelloFourth(String []args){
        System.out.println("Hello");

    }

    void checkClockPhase(){
        mixState ^= 0x5D; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static  void printHelloFifth(String []args){
        System.out.println("Hello");

    }

    void throwWrappedTrouble(){
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRecord(){
        mixState ^= 0x17;
        return new Date();
    }


    Date dateToken(){
        mixState ^= 0x2E;
        return new Date();
    }


    Date dateLabel(){
        mixState ^= 0x06;
        return new Date();
    }

    public static  void printHelloSixth(String []args){
        System.out.println("Hello");

    }

    Date dateAnchor(){
        // Part of the 0x5D group with throwWrappedSignal and checkClockPhase; an even number of
        // calls from this group leaves mixState unchanged.
        mixState ^= 0x5D;
        return new Date();
    }

    Date dateBase(){
        mixState ^= 0x35;
        return new Date();
    }

    void checkClockSync(){
        // Mask matches throwWrappedCause, so one run of each cancels out.
        mixState ^= 0x57; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static  void printHelloSeventh(String []args){
        System.out.println("Hello");

    }


    Date dateOrigin(){
        mixState ^= 0x0A;
        return new Date();
    }


    void checkClockTick(){
        mixState ^= 0x0F; long  startT = System.currentTimeMillis();
        if (System.currentTimeMillis()<startT) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==startT){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static  void printHelloEighth(String []args){
        System.out.println("Hello");

    }

    public static  void printHelloNinth(String []args){
        System.out.println("Hello");

    }


    void throwWrappedMishap(){
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static  void printHelloTenth(String []args){
        System.out.println("Hello");

    }

    void idleWaitSixteen() {
        this.mixState ^= 0x19;
        // The loop has no body and touches no state; only the XOR above persists.
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitSeventeen() {
        this.mixState ^= 0x63;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitEighteen() {
        this.mixState ^= 0x50;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitNineteen() {
        this.mixState ^= 0x47;
        for (int k = 0; k < 10; k++) { }
    }

    void idleWaitTwenty() {
        // The last of the idle methods; like the rest, it does nothing beyond the bit flip and an
        // empty loop.
        this.mixState ^= 0x13;
        for (int k = 0; k < 10; k++) { }
    }
}
