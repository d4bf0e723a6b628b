/*
 * Groups small instance methods that each first XOR a fixed constant into the private mixState
 * field and then do one self-contained action. The action is one of four: build a Date for the
 * current moment, read the wall clock three times and print one of three outcomes, throw an
 * unchecked exception that wraps a checked one, or run an empty ten-pass loop. The static greeting
 * methods never touch mixState. No method calls another, so no call order is required. Because XOR
 * is commutative and undoes itself, mixState depends only on which methods have run an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe11 {
    
    /**
     * Toggles mixState with 82, then returns a new Date holding the current time in milliseconds;
     * every call builds a separate object, so changing one result does not affect later ones.
     */
    Date getTimestampOne(){
        mixState ^= 82;
        return new java.util.Date();
    }

    /**
     * Starts at 0 and changes only through XOR with per-method constants, so a method called twice
     * cancels itself: getTimestampOne gives 0 ^ 82 = 82, and a second call gives 82 ^ 82 = 0.
     * Running getTimestampOne and checkClockDriftFour leaves 82 ^ 66 = 16 in either order.
     */
    private int mixState;

    /**
     * Reads System.currentTimeMillis three times and prints one verdict; all three values are
     * wall-clock milliseconds, so reads taken back to back often match.
     */
    void checkClockDriftFour(){
        mixState ^= 66;
        
        long nanoseconds_0 = System.currentTimeMillis();
        long nanoseconds_1 = System.currentTimeMillis();
        // A second read lower than the first means the wall clock was set back between the two
        // calls, e.g. 1000 then 999.
        if(nanoseconds_1 < nanoseconds_0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == nanoseconds_0)
        {
            // Reached when the second read was not lower and a third, fresh read still equals the
            // first, e.g. 1000, 1000, 1000: no millisecond tick across all three calls.
            System.out.println("Time stood still!");
        }
        else
        {
            // Every remaining case, such as 1000, 1000, 1001, where the third read differs from
            // the first.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers get an unchecked exception whose
     * getCause() carries the message "Failed". The XOR runs before the throw, so mixState changes
     * even on this path.
     */
    void throwFailureEight(){
        // Shares the constant 36 with getTimestampSix, so one call of each leaves mixState
        // unchanged.
        mixState ^= 36;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    
    Date getTimestampTwo(){
        mixState ^= 19;
        return new java.util.Date();
    }
    
    void checkClockDriftFive(){
        mixState ^= 13;
        long startVal1 = System.currentTimeMillis();
        long startVal2 = System.currentTimeMillis();
        if(startVal2 < startVal1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startVal1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSix(){
        mixState ^= 2;
        long nanoseconds0 = System.currentTimeMillis();
        long nanoseconds1 = System.currentTimeMillis();
        if(nanoseconds1 < nanoseconds0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == nanoseconds0)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureNine(){
        mixState ^= 27;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSeven(){
        mixState ^= 70;
        
        long startVal1 = System.currentTimeMillis();
        long startVal2 = System.currentTimeMillis();
        if(startVal2 < startVal1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startVal1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date getTimestampThree(){
        mixState ^= 17;
        return new java.util.Date();
    }

    Date getTimestampFour(){
        mixState ^= 95;
        return new java.util.Date();
    }

    /**
     * Static, so it never touches mixState; args is ignored and the call always prints Hello. It
     * is not named main, so the JVM will not launch it as an entry point.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTen(){
        mixState ^= 79;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getTimestampFive(){
        mixState ^= 100;
        return new java.util.Date();
    }

    void throwFailureEleven(){
        mixState ^= 59;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftEight(){
        mixState ^= 20;
        
        long startVal1 = System.currentTimeMillis();
        long startVal2 = System.currentTimeMillis();
        if(startVal2 < startVal1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startVal1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftNine(){
        mixState ^= 69;
        long nanoseconds_0 = System.currentTimeMillis();
        long nanoseconds_1 = System.currentTimeMillis();
        if(nanoseconds_1 < nanoseconds_0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == nanoseconds_0)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampSix(){
        mixState ^= 36;
        return new java.util.Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampSeven(){
        mixState ^= 16;
        return new java.util.Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwelve(){
        mixState ^= 64;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftTen(){
        mixState ^= 77;
        long nanoseconds_0 = System.currentTimeMillis();
        long nanoseconds_1 = System.currentTimeMillis();
        if(nanoseconds_1 < nanoseconds_0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == nanoseconds_0)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftEleven(){
        mixState ^= 60;
        long nanoseconds_0 = System.currentTimeMillis();
        long nanoseconds_1 = System.currentTimeMillis();
        if(nanoseconds_1 < nanoseconds_0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == nanoseconds_0)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampEight(){
        mixState ^= 11;
        return new java.util.Date();
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftTwelve(){
        mixState ^= 71;
        long nanoseconds_0 = System.currentTimeMillis();
        long nanoseconds_1 = System.currentTimeMillis();
        if(nanoseconds_1 < nanoseconds_0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == nanoseconds_0)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the XOR with 84 is the only lasting effect.
     */
    void spinLoopOne(){
        mixState ^= 84;
        for(int i = 0; i <10; i++){}
    }

    Date getTimestampNine(){
        mixState ^= 65;
        return new java.util.Date();
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopTwo(){
        mixState ^= 7;
        for(int i = 0; i <10; i++){}
    }

    void spinLoopThree(){
        mixState ^= 12;
        for(int i = 0; i <10; i++){}
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampTen(){
        mixState ^= 98;
        return new java.util.Date();
    }

    void throwFailureThirteen(){
        mixState ^= 90;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 27, the same constant as throwFailureNine, so the two cancel in mixState.
     */
    Date getTimestampEleven(){
        mixState ^= 27;
        return new java.util.Date();
    }

    Date getTimestampTwelve(){
        mixState ^= 42;
        return new java.util.Date();
    }

    void throwFailureFourteen(){
        mixState ^= 24;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }
}
