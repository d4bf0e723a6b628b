/*
 * Collects package-private helpers that each flip a private salt with a fixed XOR constant. Each
 * then returns a new Date for the current moment, compares successive wall-clock reads and prints
 * the result, runs an empty ten-step loop, or throws a RuntimeException wrapping a checked
 * Exception. salt is never read back, so the helpers interact only through that field, and since
 * XOR is commutative their call order never changes its final value. The static print methods
 * share no state and write the same fixed line whatever their argument.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

/**
 * 工具类，提供时间。
 */
public class TimingUtil {
    /**
     * Starts at 0 per instance. Several helpers share constants: getStartDate and getBootDate both
     * use 100, and idleSpin, pauseSpan and getCurrentDate all use 45. Three calls from that 45
     * group give 45, then 0, then 45.
     */
    private int salt;

        /**
         * salt is updated before the throw. The caller always receives a RuntimeException whose
         * getCause() is the "Failed" Exception.
         */
        void throwFailure() { salt^=90;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
  static public void printNotice(String args[]) {

        System.out.println("Hello");
    }
    /**
     * The returned Date holds the milliseconds since the Unix epoch at the moment of the call.
     * Later getters build their own Date, so they can differ from this one.
     */
    Date getCurrentDate() { salt^=45; return new Date(); }
    Date getExpiryDate() { salt^=58; return new Date(); }
    void throwError() { salt^=93;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    Date getStartDate() { salt^=100; return new Date(); }
    void throwAlert() { salt^=39;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    /**
     * Shares 39 with throwAlert. If a caller catches both exceptions, salt ends where it began.
     */
    void throwProblem() { salt^=39;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    Date getRequestDate() { salt^=73; return new Date(); }
    void throwException() { salt^=15;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
  static public void printStatus(String args[]) {

        System.out.println("Hello");
    }
  static public void printFooter(String args[]) {

        System.out.println("Hello");
    }
    /**
     * Prints one of three lines, depending on how later clock reads compare with the first. The
     * first branch needs the wall clock to move backwards between reads.
     */
    void checkClockDrift() { salt^=18;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFault() { salt^=88;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
  static public void printHeader(String args[]) {

        System.out.println("Hello");
    }
  static public void printBye(String args[]) {

        System.out.println("Hello");
    }
    void throwWarning() { salt^=31;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    Date getDeadlineDate() { salt^=78; return new Date(); }
  static public void printWelcome(String args[]) {

        System.out.println("Hello");
    }
    /**
     * Returns a Date object, not a raw long. From 0, salt becomes 96.
     */
    Date getTimestamp() { salt^=96; return new Date(); }
  static public void printHelp(String args[]) {

        System.out.println("Hello");
    }
    Date getLocalDate() { salt^=53; return new Date(); }
    /**
     * Ten empty iterations on a local counter. The only lasting effect is the XOR.
     */
    void busyWait() { salt^=22;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    Date getNowDate() { salt^=81; return new Date(); }
  static public void printLegal(String args[]) {

        System.out.println("Hello");
    }
    Date getBootDate() { salt^=100; return new Date(); }
    void checkClockOffset() { salt^=55;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockDrift. Both reads count milliseconds since the Unix epoch, so a
     * backward step in the system clock is the only way to reach the first message.
     */
    void checkClockEpoch() { salt^=60;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() { salt^=83; return new Date(); }
    Date getIssueDate() { salt^=41; return new Date(); }
    void idleSpin() { salt^=45;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    void pauseSpan() { salt^=45;

        for (int j =0; j < 10; j++) {
            ;
        }
    }

    void checkClockTick() { salt^=31;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * From 0, spinTwice then spinOnce gives 84, then 84 ^ 35 = 119.
     */
    void spinTwice() { salt^=84;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    Date getDueDate() { salt^=76; return new Date(); }
    void pauseBriefly() { salt^=81;

        for (int j =0; j < 10; j++) {
            ;
        }
    }


    void spinOnce() { salt^=35;

        for (int j =0; j < 10; j++) {
            ;
        }
    }

    void idleWait() { salt^=52;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
  /**
   * Static and stateless. args is never read, so any array, or null, prints the same line.
   */
  static public void printIntro(String args[]) {

        System.out.println("Hello");
    }
  static public void printBanner(String args[]) {

        System.out.println("Hello");
    }
}
