/*
 * Keeps a private int mask that each instance method flips by XOR with its own char constant
 * before a fixed action. The actions are comparing successive currentTimeMillis reads and printing
 * the result, returning a fresh Date, throwing a wrapped exception, or entering a loop that leaves
 * at once. Methods share only mask and never call one another, so no call order is required. Since
 * XOR commutes, mask after any run depends only on how often each constant was applied. The static
 * methods print Hello whatever their name, and they ignore their argument.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeSampler3 {

    /**
     * Zero on construction; compareTimes, throwIssue and waitRounds all use '/', so calling all
     * three leaves mask toggled by '/' once, just as a single call would.
     */
    private int mask;

    void checkTimeFlow(){
        mask ^= ']';
        long start = System.currentTimeMillis();
        // The condition reads the clock again, so start is compared with a later sample; a smaller
        // value can only come from a backward system-clock adjustment.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimes(){
        mask ^= '/';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so callers always receive a
     * RuntimeException with the Failed exception as its cause.
     */
    void throwAbort(){
        mask ^= '0';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns a new mutable Date stamped at construction; no instance is kept or reused
     * between calls.
     */
    Date currentTime() {
        mask ^= '\f';
        return new Date();
    }

    void watchClock(){
        mask ^= '`';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock(){
        mask ^= '\016';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello like the other static methods; static, so it needs no instance and cannot
     * change mask, and args is not read.
     */
    public static void sayGoodbye(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDay() {
        mask ^= '_';
        return new Date();
    }

    void timeCheck(){
        // ' ' is also used by examineClock, so one call to each restores mask.
        mask ^= ' ';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNotice(){
        mask ^= ';';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void recheckClock(){
        // Octal escape; no other method in this class uses the same constant, so this toggle
        // cancels only against another recheckClock call.
        mask ^= '\021';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date presentDate() {
        mask ^= '\035';
        return new Date();
    }

    Date newDate() {
        mask ^= '?';
        return new Date();
    }

    /**
     * Output is identical to sayGreeting's siblings, so callers cannot tell which static method
     * ran from what is printed.
     */
    public static void sayGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayAloha(String[] args)
    {
        System.out.println("Hello");
    }

    void throwIssue(){
        mask ^= '/';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHowdy(String[] args)
    {
        System.out.println("Hello");
    }

    void examineClock(){
        mask ^= ' ';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock(){
        mask ^= '5';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mask ^= 'F';
        return new Date();
    }

    Date getToday() {
        mask ^= 'G';
        return new Date();
    }

    Date makeDate() {
        // '`' matches watchClock, so makeDate and watchClock cancel each other on mask.
        mask ^= '`';
        return new Date();
    }

    /**
     * Separate from the throwFailure in ClockProbe8: it flips this object's own mask with a
     * different constant, and the two classes share no state.
     */
    void throwFailure(){
        mask ^= '\t';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void auditClock(){
        mask ^= '\020';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClock(){
        // The result is only printed; nothing about the comparison is returned or stored, apart
        // from the mask toggle made first.
        mask ^= '\013';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mask ^= '\n';
        return new Date();
    }

    void compareTicks(){
        mask ^= 'I';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        mask ^= '3';
        return new Date();
    }

    void checkTickRate(){
        mask ^= '\024';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        // '@' is shared with delayTurns, so those two calls together leave mask unchanged.
        mask ^= '@';
        return new Date();
    }

    /**
     * Reports by printing one of three lines; no elapsed value is kept or returned.
     */
    void clockDrift(){
        mask ^= '\001';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The infinite-loop header is left by the break on the first pass, so the method returns
     * immediately and only mask changes.
     */
    void idleTurns(){
        mask ^= '8';
        for(;;){
            break;
        }
    }

    void waitRounds(){
        mask ^= '/';
        for(;;){
            break;
        }
    }

    void waitTurns(){
        mask ^= '\023';
        for(;;){
            break;
        }
    }

    void spinTurns(){
        // 'J' is shared with busyTurns, and '[' used in stallTurns is shared with pauseTurns, so
        // these pairs cancel.
        mask ^= 'J';
        for(;;){
            break;
        }
    }

    void stallTurns(){
        mask ^= '[';
        for(;;){
            break;
        }
    }

    void delayTurns(){
        mask ^= '@';
        for(;;){
            break;
        }
    }

    void pauseTurns(){
        mask ^= '[';
        for(;;){
            break;
        }
    }

    void busyTurns(){
        mask ^= 'J';
        for(;;){
            break;
        }
    }

    /**
     * Last of the loop methods; as with the others, a single pass and one XOR are its whole
     * effect.
     */
    void idleLoop(){
        mask ^= '\036';
        for(;;){
            break;
        }
    }

}
