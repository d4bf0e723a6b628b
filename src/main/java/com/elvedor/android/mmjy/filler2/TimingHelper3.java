/*
 * Holds package-private helpers that each XOR a private seed with their own constant, then read
 * the clock, create a Date, run an empty ten-step loop, or throw a RuntimeException that wraps a
 * checked one. seed is never read or returned, so the only effects a caller can observe are
 * console output, returned Dates and thrown exceptions. The static print methods ignore their
 * argument and write "Hello". Instances share no state with each other or with the other classes.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimingHelper3 {
    /**
     * Starts at 0 per instance. XOR is self-inverse, so getRequestDate and getExpiryDate, both 80,
     * cancel each other, and throwIssue and throwAlert, both 52, do the same.
     */
    private int seed;

        /**
         * The XOR runs before the throw, so seed changes even though every call ends with a
         * RuntimeException whose cause is the "Failed" Exception.
         */
        void throwFailure() { seed^=59;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    /**
     * Compares one stored reading with later reads. With now = 5000, a re-read of 4999 prints the
     * travelling line, 5000 the still line, and 5001 the moving line.
     */
    void checkClockSlip() { seed^=85;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwError() { seed^=76;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    void throwProblem() { seed^=33;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    Date getRequestDate() { seed^=80; return new Date(); }
    Date getExpiryDate() { seed^=80; return new Date(); }
    Date getCurrentDate() { seed^=66; return new Date(); }
    /**
     * The body is empty and j is local, so the ten iterations leave only the XOR behind. Changing
     * the bound has no visible effect.
     */
    void spinTwice() { seed^=56;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    void waitTick() { seed^=22;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    void throwWarning() { seed^=99;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    void throwIssue() { seed^=52;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    void pauseSpan() { seed^=38;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    void yieldCpu() { seed^=27;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    Date getBootDate() { seed^=84; return new Date(); }
    void checkClockJitter() { seed^=74;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void waitTock() { seed^=2;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    void throwFault() { seed^=58;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    /**
     * Starting from 0, this makes seed 43; a following getAlarmDate gives 43 ^ 20 = 63.
     */
    Date getDueDate() { seed^=43; return new Date(); }
    Date getAlarmDate() { seed^=20; return new Date(); }
    void stallLoop() { seed^=96;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    void busyWait() { seed^=66;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    void throwAlert() { seed^=52;

        try {
            throw new Exception("Failed");
        }catch (Exception t) {
            throw new RuntimeException(t);
        }
    }
    Date getDeadlineDate() { seed^=51; return new Date(); }
    void spinOnce() { seed^=18;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    void idleSpin() { seed^=7;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    void spinThrice() { seed^=24;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
    /**
     * Same comparison as checkClockSlip. Only the constant, 23, differs.
     */
    void checkClockDrift() { seed^=23;

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < (now)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (now)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getNowDate() { seed^=50; return new Date(); }
    Date getLocalDate() { seed^=45; return new Date(); }
    void pauseBriefly() { seed^=66;

        for (int j =0; j < 10; j++) {
            ;
        }
    }


    void idleWait() { seed^=21;

        for (int j =0; j < 10; j++) {
            ;
        }
    }
  /**
   * Static, so seed is out of reach. args is ignored and may be null.
   */
  static public void printBanner(String args[]) {

        System.out.println("Hello");
    }
  static public void printSummary(String args[]) {

        System.out.println("Hello");
    }
  static public void printTitle(String args[]) {

        System.out.println("Hello");
    }
  static public void printHello(String args[]) {

        System.out.println("Hello");
    }
  static public void printGreeting(String args[]) {

        System.out.println("Hello");
    }
  static public void printFooter(String args[]) {

        System.out.println("Hello");
    }
  static public void printTrailer(String args[]) {

        System.out.println("Hello");
    }
  static public void printNotice(String args[]) {

        System.out.println("Hello");
    }
  static public void printReport(String args[]) {

        System.out.println("Hello");
    }
}
