/*
 * Holds a private int that every instance method flips by XOR with its own char constant before
 * doing one small fixed action. The actions are printing which way the system clock moved between
 * successive reads, returning a new Date, always throwing an unchecked exception, or passing once
 * through a loop that breaks at once. No method reads mask or calls another, so calls may come in
 * any order. Because XOR commutes, the final mask depends only on which constants were applied an
 * odd number of times. The static methods ignore their argument, print Hello and never touch mask.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe8 {

    /**
     * Starts at 0 for each new instance; XOR is its own inverse, so two calls using the same
     * constant cancel out, e.g. compareClock then inspectClock (both 'a') leaves mask unchanged.
     */
    private int mask;

    /**
     * Never returns normally; the XOR runs first, so the toggle stays applied even though the call
     * fails.
     */
    void throwFailure(){
        mask ^= 'G';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping lets a checked Exception leave a method with no throws clause; callers get
            // a RuntimeException whose getCause() holds the Failed exception.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a separate Date set to the current millisecond time, so two returned
     * objects are never the same instance.
     */
    Date currentDate() {
        mask ^= 'Z';
        return new Date();
    }

    void checkClock(){
        // '\21' is an octal escape equal to '\021' in todayDate and pollClock, so any two of these
        // three calls undo each other's toggle.
        mask ^= '\21';
        // start is the first of up to three separate clock reads; each condition below calls
        // currentTimeMillis again instead of reusing one sample.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows wall-clock time, so this branch is taken only if the system
        // clock was set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is later, e.g. start 1000 and third read 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot change mask; args is never dereferenced, so null is accepted.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        mask ^= '[';
        return new Date();
    }

    void throwAlert(){
        // '2' is shared with checkSkew, so calling throwAlert and checkSkew once each restores
        // mask, even though throwAlert ends in an exception.
        mask ^= '2';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClock(){
        mask ^= 'a';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError(){
        mask ^= '\007';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTicks(){
        mask ^= '\036';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentMoment() {
        // '&' is shared with throwProblem, so the two calls cancel each other's effect on mask.
        mask ^= '&';
        return new Date();
    }

    void verifyClock(){
        mask ^= 'S';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwProblem(){
        mask ^= '&';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateNow() {
        // '3' is shared with currentInstant; the toggle happens before the Date is built.
        mask ^= '3';
        return new Date();
    }

    void syncClock(){
        mask ^= '^';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSkew(){
        mask ^= '2';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    void trackClock(){
        mask ^= '\r';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args)
    {
        System.out.println("Hello");
    }

    Date todayDate() {
        mask ^= '\021';
        return new Date();
    }

    void throwCrash(){
        // '!' matches idleSpin, so one call of each leaves mask as before.
        mask ^= '!';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClock(){
        mask ^= 'a';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollClock(){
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

    /**
     * As with the other throw methods, a caller that catches the exception still sees this toggle
     * applied.
     */
    void throwFault(){
        mask ^= '@';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHi(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args)
    {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args)
    {
        System.out.println("Hello");
    }

    void measureClock(){
        mask ^= '\025';
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        mask ^= '3';
        return new Date();
    }

    void checkDrift(){
        mask ^= '?';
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
     * The loop body breaks on its first pass, so the method returns at once with no waiting; its
     * only lasting effect is the mask toggle.
     */
    void idleSpin(){
        mask ^= '!';
        for(;;){
            break;
        }
    }

    void pauseLoop(){
        mask ^= '1';
        for(;;){
            break;
        }
    }

    void waitCycles(){
        mask ^= 'c';
        for(;;){
            break;
        }
    }

    void burnCycles(){
        mask ^= '\030';
        for(;;){
            break;
        }
    }

    void busyWait(){
        mask ^= ':';
        for(;;){
            break;
        }
    }

    void delayLoop(){
        mask ^= '#';
        for(;;){
            break;
        }
    }

    void stallLoop(){
        mask ^= 'A';
        for(;;){
            break;
        }
    }

    void runCycles(){
        mask ^= 'I';
        for(;;){
            break;
        }
    }

    void idleCycles(){
        mask ^= '\011';
        for(;;){
            break;
        }
    }

    /**
     * Like the other loop methods, costs one XOR and a single loop pass.
     */
    void spinLoop(){
        mask ^= 'U';
        for(;;){
            break;
        }
    }

}
