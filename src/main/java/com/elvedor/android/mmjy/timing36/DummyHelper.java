/*
 * Groups standalone no-argument methods. Each one XORs a fixed constant into scrambleKey and then
 * does one thing: compares wall-clock readings and prints the result, spins an empty ten-step
 * loop, returns a new Date for now, or throws a RuntimeException that wraps a checked one. The
 * static greeting methods ignore their argument and print Hello. No method calls another or
 * depends on call order. scrambleKey ends as the XOR of every constant applied, so a constant
 * applied an even number of times cancels out.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DummyHelper {

    // Toggled by every instance method; never read.
    private int scrambleKey;

    void trackClock() {
        // For example, 0 ^ 98 = 98, and a later checkClockSpan gives 98 ^ 14 = 108. The outcome
        // rests on two later reads, not one: the < test and the == test each call
        // currentTimeMillis again, so the equal branch runs only if the third read still matches
        // start.
        scrambleKey ^= 98; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void checkClockSpan() {
        scrambleKey ^= 14; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date getDueDate() {
        // Returns a fresh Date for the moment of the call, the same kind of value as every other
        // Date getter here; only the XOR constant differs.
        scrambleKey ^= 30; return new Date();
    }
    Date getVisitDate() {
        scrambleKey ^= 52; return new Date();
    }
    void abortTask() {
        // abortTask, getBirthDate and getRenewDate all use 50, so calling any two of them restores
        // scrambleKey.
        scrambleKey ^= 50;
        // Never returns normally. The thrown Exception is caught on the spot and rethrown as the
        // cause of a RuntimeException, after scrambleKey has already changed.
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    void clockDrift() {
        scrambleKey ^= 13; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void raiseFault() {
        scrambleKey ^= 8;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    void pauseCycle() {
        scrambleKey ^= 3;
        // The empty statement after the for is its body, so the loop just counts i from 0 to 9.
        for(int i = 0; i < 10; i++);
    }
    void pauseBetween() {
        scrambleKey ^= 1;
        for(int i = 0; i < 10; i++);
    }
    /**
     * Prints Hello regardless of args, which is never read, so null is fine; the other static
     * greetings below are the same.
     */
    public static void sayHi(String[] args) { System.out.println("Hello"); }
    void loopBurn() {
        scrambleKey ^= 76;
        for(int i = 0; i < 10; i++);
    }
    public static void sayHowdy(String[] args) { System.out.println("Hello"); }
    void stallCycle() {
        scrambleKey ^= 60;
        for(int i = 0; i < 10; i++);
    }
    void failQuietly() {
        scrambleKey ^= 23;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    Date getOpenDateAgain() {
        scrambleKey ^= 33; return new Date();
    }
    public static void sayGreetings(String[] args) { System.out.println("Hello"); }
    void checkTiming() {
        scrambleKey ^= 26; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void countBackwards() {
        // Counts i upward from 0 to 9 like the other empty loops; the body is the lone semicolon.
        scrambleKey ^= 22;
        for(int i = 0; i < 10; i++);
    }
    void examineTime() {
        scrambleKey ^= 41; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date getRegisterDate() {
        scrambleKey ^= 11; return new Date();
    }
    Date getLoginDate() {
        scrambleKey ^= 45; return new Date();
    }
    Date getLogoutDate() {
        // 100 fits in the low seven bits, so like every constant here it changes only bits 0 to 6
        // and never the sign of the int.
        scrambleKey ^= 100; return new Date();
    }
    Date getOpenDate() {
        scrambleKey ^= 9; return new Date();
    }
    Date getBirthDate() {
        scrambleKey ^= 50; return new Date();
    }
    Date getRenewDate() {
        scrambleKey ^= 50; return new Date();
    }
    public static void sayBye(String[] args) { System.out.println("Hello"); }
    void checkClockJump() {
        scrambleKey ^= 74; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void burnLoop() {
        scrambleKey ^= 52;
        for(int i = 0; i < 10; i++);
    }
    void delayLoop() {
        scrambleKey ^= 84;
        for(int i = 0; i < 10; i++);
    }
    void recheckClock() {
        scrambleKey ^= 89; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    public static void sayCheers(String[] args) { System.out.println("Hello"); }
    void errorTask() {
        scrambleKey ^= 46;
        try { throw new Exception("Failed"); }
        catch(Exception e) { throw new RuntimeException(e); }
    }
    Date getCheckDate() {
        // Shares 89 with recheckClock, so calling both cancels their effect on scrambleKey.
        scrambleKey ^= 89; return new Date();
    }
    public static void sayYo(String[] args) { System.out.println("Hello"); }
    public static void sayAloha(String[] args) { System.out.println("Hello"); }
    public static void sayHey(String[] args) { System.out.println("Hello"); }
    Date getSettleDate() {
        scrambleKey ^= 19; return new Date();
    }
    Date getCommitDate() {
        scrambleKey ^= 60; return new Date();
    }
    void pauseTicks() {
        scrambleKey ^= 23;
        for(int i = 0; i < 10; i++);
    }
    void compareTicks() {
        scrambleKey ^= 82; long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
}
