/*
 * Groups small instance helpers that each fold a fixed constant into the private checksum with XOR
 * and then do one trivial job: return a fresh Date, throw a wrapped exception, print one of three
 * messages comparing clock reads, or run an empty ten-step loop. The static greeting printers
 * stand apart and touch no instance state. No method calls another, so no call order is required.
 * The only shared state is checksum, whose value after any sequence of calls is the XOR of the
 * constants those calls used, so any constant applied twice cancels out.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeProbe8 {
    // Toggled by every method, never read
    private int checksum;

    /**
     * Ignores its argument, so any array, including null, gives the same single line of output;
     * being static, it cannot change checksum.
     */
    public static void printGreeting(String name[]){
        System.out.println("Hello");
    }


    /**
     * Each call builds a new Date holding the current wall-clock time to the millisecond, so a
     * caller that changes its copy cannot affect another caller's.
     */
    Date getCurrentDate() {
        checksum^=0x33;
        return new Date();
    }


    /**
     * Never returns normally: it always throws an unchecked RuntimeException whose cause is a
     * checked Exception with message "Failed", so callers need no throws clause but must catch
     * RuntimeException to carry on. The XOR runs first, so checksum changes even though the call
     * fails.
     */
    void raiseFailure() {
        checksum^=0x63;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            // Wrapping turns the checked exception into an unchecked one; the inner one stays
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate2() {
        checksum^=0x53;
        return new Date();
    }


    /**
     * Reads the clock up to three times and prints exactly one of three messages; apart from the
     * XOR it returns nothing and changes nothing.
     */
    void checkClockDrift(){
        checksum^=0x27;
        // start is the baseline for both tests below, and each test takes a fresh reading rather
        // than reusing one second value.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch fires
        // only if the clock is moved backward between the first two reads; the equality test that
        // follows compares a third read, which often equals start when all reads fall in the same
        // millisecond.
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date getCurrentDate3() {
        checksum^=0x17;
        return new Date();
    }


    /**
     * Same three-way clock comparison as checkClockDrift; only the checksum constant differs.
     */
    void checkClockDrift2(){
        checksum^=0x59;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void printGreeting2(String name[]){
        System.out.println("Hello");
    }


    Date getCurrentDate4() {
        checksum^=0x2c;
        return new Date();
    }


    void raiseFailure2() {
        checksum^=0x36;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate5() {
        checksum^=0x5f;
        return new Date();
    }


    /**
     * Uses the same constant as getCurrentDate7, so calling both leaves checksum unchanged: x ^
     * 0x44 ^ 0x44 = x.
     */
    Date getCurrentDate6() {
        checksum^=0x44;
        return new Date();
    }


    /**
     * Behaves like raiseFailure: the XOR is applied, then a RuntimeException wrapping "Failed"
     * always escapes.
     */
    void raiseFailure3() {
        checksum^=0x48;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void checkClockDrift3(){
        checksum^=0xf;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void raiseFailure4() {
        checksum^=0x4c;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void checkClockDrift4(){
        checksum^=0x4f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void checkClockDrift5(){
        checksum^=0x3b;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Static and argument-free in effect, like printGreeting; output is always the single line
     * "Hello".
     */
    public static void printGreeting3(String name[]){
        System.out.println("Hello");
    }


    void checkClockDrift6(){
        checksum^=0x32;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    Date getCurrentDate7() {
        checksum^=0x44;
        return new Date();
    }


    void raiseFailure5() {
        checksum^=0x4b;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting4(String name[]){
        System.out.println("Hello");
    }


    /**
     * Shares constant 0x33 with getCurrentDate, so one call of each cancels in checksum.
     */
    void checkClockDrift7(){
        checksum^=0x33;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void printGreeting5(String name[]){
        System.out.println("Hello");
    }


    Date getCurrentDate8() {
        checksum^=0x60;
        return new Date();
    }


    Date getCurrentDate9() {
        checksum^=0x6;
        return new Date();
    }


    Date getCurrentDate10() {
        checksum^=0x41;
        return new Date();
    }


    void raiseFailure6() {
        checksum^=0x27;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    Date getCurrentDate11() {
        checksum^=0x43;
        return new Date();
    }


    Date getCurrentDate12() {
        checksum^=0x1b;
        return new Date();
    }


    void raiseFailure7() {
        checksum^=0x2f;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void checkClockDrift8(){
        checksum^=0x25;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * XORs 0x1, which flips only the lowest bit of checksum.
     */
    Date getCurrentDate13() {
        checksum^=0x1;
        return new Date();
    }


    /**
     * Runs ten empty iterations with no effect beyond the XOR, so it does not pause for any fixed
     * length of time.
     */
    void idleWait() {
        checksum^=0x5a;
        // i counts 0 through 9 and is then discarded; nothing in the body depends on it.
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait2() {
        checksum^=0x59;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait3() {
        checksum^=0x36;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait4() {
        checksum^=0x4f;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait5() {
        checksum^=0x4b;
        for (int i = 0; i <10; i++) {

        }
    }


    void idleWait6() {
        checksum^=0x35;
        for (int i = 0; i <10; i++) {

        }
    }


    /**
     * Same empty ten-step loop as idleWait, with its own constant.
     */
    void idleWait7() {
        checksum^=0x4a;
        for (int i = 0; i <10; i++) {

        }
    }


}
