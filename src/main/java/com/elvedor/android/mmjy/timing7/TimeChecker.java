/*
 * Groups instance methods that each XOR a fixed constant into mixState and then perform one
 * self-contained action. That action is returning a fresh Date, sampling the wall clock three
 * times and printing a verdict, throwing a RuntimeException that wraps a checked Exception, or
 * spinning an empty loop. The static greeting methods only print. The methods never call one
 * another, and mixState is their only shared state. Several constants repeat, so pairs of methods
 * cancel each other's effect on mixState.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeChecker {
    
    /**
     * Takes two millisecond reads, tests whether the second is lower, then takes a third read and
     * compares it only with the first. The second read therefore affects just the backward check.
     */
    void checkClockDriftThree(){
        // checkClockDriftEleven also uses 84, so one call of each restores mixState.
        mixState ^= 84;
        
        long time_A = System.currentTimeMillis();
        long time_B = System.currentTimeMillis();
        if(time_B < time_A)
        {
            // Second read below the first, e.g. 5000 then 4999: the wall clock was set back
            // between the calls.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time_A)
        {
            // Reached for readings such as 5000, 5000, 5000, where no millisecond tick was seen
            // across all three calls.
            System.out.println("Time stood still!");
        }
        else
        {
            // Covers every other outcome, e.g. 5000, 5000, 5001, where the third read differs from
            // the first.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i exists only inside the loop, so the XOR with 46 is the only
     * lasting effect.
     */
    void spinLoopTwo(){
        mixState ^= 46;
        for(int i = 0; i <10; i++){}
    }

    void checkClockDriftFour(){
        mixState ^= 26;
        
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

    void checkClockDriftFive(){
        mixState ^= 64;
        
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

    /**
     * Shares 95 with checkClockDriftEight; running both once leaves mixState unchanged.
     */
    Date getTimestampThree(){
        mixState ^= 95;
        return new java.util.Date();
    }

    /**
     * Static, so it cannot reach mixState; args is ignored and Hello is always printed.
     */
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught immediately and wrapped in a
     * RuntimeException, so callers need no catch clause and can read the message "Failed" through
     * getCause(). mixState has already been XORed with 39 when the throw happens.
     */
    void throwFailureOne(){
        mixState ^= 39;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips mixState with 6 and returns a new Date holding the current millisecond time.
     */
    Date getTimestampTwo(){
        mixState ^= 6;
        return new java.util.Date();
    }

    void checkClockDriftEight(){
        mixState ^= 95;
        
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

    /**
     * Uses 48, as getTimestampFour does, so one call of each gives 48 ^ 48 = 0 net change.
     */
    Date getTimestampFive(){
        mixState ^= 48;
        return new java.util.Date();
    }

    Date getTimestampSix(){
        mixState ^= 51;
        return new java.util.Date();
    }

    Date getTimestampSeven(){
        mixState ^= 25;
        return new java.util.Date();
    }

    /**
     * throwFailureFive XORs the same 58, so the two cancel even though both end in an exception.
     */
    void throwFailureSix(){
        mixState ^= 58;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftOne(){
        mixState ^= 89;
        long startVal_0 = System.currentTimeMillis();
        long startVal_1 = System.currentTimeMillis();
        if(startVal_1 < startVal_0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startVal_0)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSix(){
        mixState ^= 21;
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

    void checkClockDriftNine(){
        mixState ^= 7;
        
        long startVal0 = System.currentTimeMillis();
        long startVal1 = System.currentTimeMillis();
        if(startVal1 < startVal0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startVal0)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFour(){
        mixState ^= 24;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinLoopThree(){
        mixState ^= 55;
        for(int i = 0; i <10; i++){}
    }

    Date getTimestampFour(){
        mixState ^= 48;
        return new java.util.Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree(){
        mixState ^= 76;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSeven(){
        mixState ^= 37;
        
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
     * Constant 4 flips a single bit, so mixState alternates between having and lacking that bit on
     * each call, e.g. 0, 4, 0.
     */
    void checkClockDriftTwo(){
        mixState ^= 4;
        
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

    /**
     * Only the XOR with 49 has an effect, since the ten-pass loop does no work.
     */
    void spinLoopOne(){
        mixState ^= 49;
        for(int i = 0; i <10; i++){}
    }

    void throwFailureTwo(){
        mixState ^= 47;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive(){
        mixState ^= 58;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getTimestampEight(){
        mixState ^= 38;
        return new java.util.Date();
    }

    void checkClockDriftTen(){
        mixState ^= 61;
        
        long startVal0 = System.currentTimeMillis();
        long startVal1 = System.currentTimeMillis();
        if(startVal1 < startVal0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startVal0)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftEleven(){
        mixState ^= 84;
        
        long startVal0 = System.currentTimeMillis();
        long startVal1 = System.currentTimeMillis();
        if(startVal1 < startVal0)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startVal0)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampNine(){
        mixState ^= 100;
        return new java.util.Date();
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeven(){
        mixState ^= 78;
        
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftTwelve(){
        mixState ^= 63;
        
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
     * Shares 26 with checkClockDriftFour, so the pair leaves mixState as it was.
     */
    void checkClockDriftThirteen(){
        mixState ^= 26;
        
        long startTime_A = System.currentTimeMillis();
        long startTime_B = System.currentTimeMillis();
        if(startTime_B < startTime_A)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime_A)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Returns a new Date for the current moment after toggling mixState with 9.
     */
    Date getTimestampOne(){
        mixState ^= 9;
        return new java.util.Date();
    }

    /**
     * Declared after most methods, yet every method can use it from the start, since an int field
     * defaults to 0 before any method runs. Any method called twice restores its value: 0 ^ 9 = 9,
     * then 9 ^ 9 = 0.
     */
    private int mixState;
    /**
     * Changes mixState by 23 and spins ten empty passes that compute nothing.
     */
    void spinLoopFour(){
        mixState ^= 23;
        for(int i = 0; i <10; i++){}
    }

}
