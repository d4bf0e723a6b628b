/*
 * Holds a private int, mask, that each instance method changes by XOR with a fixed constant before
 * one small action: comparing clock readings and printing the result, throwing a RuntimeException
 * around a checked "Failed" Exception, returning a new Date, or running an empty ten-step loop.
 * Since XOR is its own inverse and order does not matter, mask after any sequence of calls is the
 * XOR of their constants, and methods sharing a constant undo each other. The static print methods
 * print Hello, ignore args and share no state with instances.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DemoWorker {
    /**
     * Starts at 0 for each new DemoWorker; for example throwWrappedStop (4*8+1 = 33), caught, then
     * dateBase (8*4+1 = 33) brings it back to 0.
     */
    private int mask;

    /**
     * args is never read, so null is accepted.
     */
    public static void printCheer(String[] args) {
        System.out.println("Hello");
    }

    void logClockFlow() {
        // The XOR with 57 comes before any clock read, so it is applied whichever message prints.
        mask ^= 57;
        // Each comparison below calls currentTimeMillis again instead of reusing one second
        // reading: with tickOne 2000 and re-reads 2000 then 2001, neither the backward nor the
        // equal test matches and the forward message prints. The backward message needs the system
        // clock to be set back between reads.
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockBeat(){
        mask ^= 77;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; the checked Exception is wrapped so callers see an unchecked
     * RuntimeException whose cause carries "Failed", with mask already XORed with 68.
     */
    void throwWrappedNote(){
        mask ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current instant on each call.
     */
    Date dateGlance(){
        mask ^= 71;
        return new Date();
    }


    void logClockSync(){
        mask ^= 40;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockTrend(){
        // 87 is also the value of 64 + 23 in dateSlot, so these two cancel on mask.
        mask ^= 87;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTidings(String[] args){
        System.out.println("Hello");
    }

    void throwWrappedSignal(){
        // 9+16+16 is 41.
        mask ^= 9+16+16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRecord(){
        mask ^= 36;
        return new Date();
    }

    void logClockStep(){
        mask ^= 21;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedStop(){
        mask ^= 4*8+1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHarbor(String[] args){
        System.out.println("Hello");
    }


    void throwWrappedNotice(){
        // 6*16 - 7 is 89.
        mask ^= 6*16 - 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateArchive(){
        mask ^= 12;
        return new Date();
    }

    void throwWrappedFlaw(){
        // 1+64 - 2 is 63.
        mask ^= 1+64 - 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockShift(){
        mask ^= 49;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockRoll(){
        mask ^= 50;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFrame(){
        mask ^= 84;
        return new Date();
    }

    Date dateLedger(){
        mask ^= 97;
        return new Date();
    }

    void logClockHold(){
        // Same clock comparison as logClockFlow, with 56 as the constant.
        mask ^= 56;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args){
        System.out.println("Hello");
    }

    Date dateTicket(){
        mask ^= 91;
        return new Date();
    }

    Date dateSlot(){
        // 64 + 23 is 87.
        mask ^= 64 + 23;
        return new Date();
    }

    Date dateLabel(){
        mask ^= 73;
        return new Date();
    }

    public static void printFarewell(String[] args){
        System.out.println("Hello");
    }

    void logClockMark(){
        mask ^= 18;
        long tickOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printReply(String[] args){
        System.out.println("Hello");
    }

    Date dateMemo(){
        mask ^= 64;
        return new Date();
    }

    Date dateBase(){
        // 8*4+1 is 33, the same as throwWrappedStop.
        mask ^= 8*4+1;
        return new Date();
    }


    void spinLoopNineteen() {
        // The loop body is empty, so the XOR with 74 is this method's only effect.
        mask ^= 74;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwelve(){
        // (1+12) + 3 is 16.
        mask ^= (1+12) + 3;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopThirteen(){
        mask ^= 72;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopFourteen(){
        mask ^= 85;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopFifteen(){
        mask ^= 78;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSixteen(){
        mask ^= 86;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopSeventeen(){
        // XOR 3 flips the two lowest bits of mask.
        mask ^= 3;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopEighteen(){
        mask ^= 30;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopEleven(){
        mask ^= 38;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopTwenty(){
        // 16 + 1 is 17; as in the other spinLoop methods, the empty loop leaves only this XOR.
        mask ^= 16 + 1;
        for (int i = 0; i < 10; i++) {

        }
    }
}
