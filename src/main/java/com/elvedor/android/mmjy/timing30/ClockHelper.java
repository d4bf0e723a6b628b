/*
 * A plain helper holding one int, stateCode, which each instance method toggles with a fixed XOR
 * constant before returning the current Date, throwing a RuntimeException that wraps an Exception,
 * printing one of three clock-ordering messages, or running an empty ten-step loop. The static
 * print methods ignore their argument and print "Hello" without touching stateCode. With only the
 * default constructor, stateCode starts at 0.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockHelper
{
    /**
     * Changed only by XOR, so each method's effect is undone by a second call with the same
     * constant. For example, throwIssueB and forceFault both use 0x43, and compareTicks and
     * getBaseDate both use 0x10.
     */
    private int stateCode;

    /**
     * Despite the name, returns the current time, the same as every other Date getter here.
     */
    Date getNextDate() { stateCode ^= 0x00000001f; return new Date(); }
    public static void printSalutation( String[] args) {System.out.println ("Hello");}
    public static void printTag(String[] args) {System.out.println ("Hello");}
    /**
     * The XOR runs before the throw, so stateCode keeps the change after the exception.
     */
    void throwIssueB() { stateCode ^= 0x000000043; { throw new RuntimeException(new Exception("Failed")); } }
    Date getUpcomingDate() { stateCode ^= 0x00000003b; return new Date(); }
    void verifyTicks() {
        // Reads the clock once, then each if test reads it again. With currentTime 200, a re-read
        // of 200 and then 201 passes neither "<" nor "==", so the last message prints.
        stateCode ^= 0x00000005f;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            // Only possible if the wall clock was set back between reads.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            // Printed when the third read falls in the same millisecond as the first.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printAlert(String[] args) {System.out.println ("Hello");}
    void raiseProblem() { stateCode ^= 0x000000002; { throw new RuntimeException(new Exception("Failed")); } }
    void checkStamp() {
        stateCode ^= 0x00000002f;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getStamp() { stateCode ^= 0x00000002c; return new Date(); }
    Date getMarkDate() { stateCode ^= 0x000000036; return new Date(); }
    Date getSnapshot() { stateCode ^= 0x000000004; return new Date(); }
    void peekClock() {
        stateCode ^= 0x000000027;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forceFault() { stateCode ^= 0x000000043; { throw new RuntimeException(new Exception("Failed")); } }
    /**
     * getWindowStart and getWindowEnd each call new Date() independently, so the end can equal the
     * start when both run within one millisecond.
     */
    Date getWindowStart() { stateCode ^= 0x000000032; return new Date(); }
    Date getWindowEnd() { stateCode ^= 0x000000011; return new Date(); }
    Date getAnchorDate() { stateCode ^= 0x000000016; return new Date(); }
    Date getBaseDate() { stateCode ^= 0x000000010; return new Date(); }
    void failOperation() { stateCode ^= 0x000000003; { throw new RuntimeException(new Exception("Failed")); } }
    Date getOffsetDate() { stateCode ^= 0x000000040; return new Date(); }
    Date getLeaseDate() { stateCode ^= 0x000000013; return new Date(); }
    /**
     * Same three-read comparison as verifyTicks, with a different XOR constant.
     */
    void gaugeClock() {
        stateCode ^= 0x00000002d;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getHorizon() { stateCode ^= 0x000000060; return new Date(); }
    public static void printBeacon(String[] args) {System.out.println ("Hello");}
    public static void printSign(String[] args) {System.out.println ("Hello");}
    /**
     * Shares 0x2f with checkStamp; calling both restores stateCode.
     */
    Date getTrailDate() { stateCode ^= 0x00000002f; return new Date(); }
    Date getSlotDate() { stateCode ^= 0x000000052; return new Date(); }
    void crashPath() { stateCode ^= 0x000000014; { throw new RuntimeException(new Exception("Failed")); } }
    void compareTicks() {
        stateCode ^= 0x000000010;long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses 0x0c like spinUnitB, so the two cancel in stateCode.
     */
    void throwRuntime() { stateCode ^= 0x00000000c; { throw new RuntimeException(new Exception("Failed")); } }
    Date getHoldDate() { stateCode ^= 0x000000041; return new Date(); }
    Date getPendingDate() { stateCode ^= 0x00000004c; return new Date(); }
    public static void printMark( String[]  args) {System.out.println ("Hello");}
    /**
     * The loop body is empty, so the XOR is the only lasting effect.
     */
    void spinUnit() { stateCode ^= 0x000000053;for (int index = 0; index < 10; index++) { } }
    /**
     * Uses 0x11 like getWindowEnd.
     */
    void pauseUnit() { stateCode ^= 0x000000011;for (int index = 0; index < 10; index += 1) { } }
    void loopFast() { stateCode ^= 0x00000005c;for (int i = 0; i < 10; ++i) { } }
    void loopSlow() { stateCode ^= 0x000000034;for (int i = 0; i < 10; ++i) { } }
    void cycleUnit() { stateCode ^= 0x00000001b;for (int i = 0; i < 10; i++) {} }
    void spinUnitB() { stateCode ^= 0x00000000c;for (int index = 0; index < 10; index++) { } }
    /**
     * Shares 0x32 with getWindowStart, so calling both leaves stateCode unchanged.
     */
    void waitUnit() { stateCode ^= 0x000000032;for (int index = 0; index < 10; index++) { } }
}
