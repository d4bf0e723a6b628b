/*
 * Bundles independent operations that compare successive clock readings and print what they saw,
 * return the current time as a new Date, throw a RuntimeException wrapping a checked one, or spin
 * through an empty loop. Every instance method toggles bits of the private state by XOR with its
 * own constant before doing anything else. No method reads state or depends on another having run
 * first. The static hello methods are separate from any instance.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockChecker{
    /**
     * Holds 0 until a method runs. Since XOR undoes itself and order does not matter, the result
     * depends only on how many times each constant was applied, odd or even.
     */
    private int state;
    /**
     * Empty body, so a new object always starts with state 0.
     */
    public ClockChecker(){
    }
    Date currentDateOne(){
        // The first call on a new object gives 85; throwWrappedFailureOne's 80 then turns it into
        // 5.
        state^=85;
        return new Date();
    }
    /**
     * Does not use args, so null is accepted; the output goes to standard output followed by a
     * line break.
     */
    public static void sayHelloOne(String[] args){
        System.out.println("Hello");
    }
    void throwWrappedFailureOne(){
        // Happens before the exception, so the toggle sticks although no caller ever gets a normal
        // return.
        state^=80;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // The local Exception is kept as the cause, letting callers recover the Failed message
            // through getCause without declaring a checked exception.
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloTwo(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args){
        System.out.println("Hello");
    }
    Date currentDateTwo(){
        state^=24;
        return new Date();
    }
    void checkClockDriftOne(){
        state^=10;
          // Baseline for the comparisons below; each later test takes its own reading instead of
          // reusing a shared one.
          long prevTime=System.currentTimeMillis();
          // True only if the wall clock moved backwards between the two reads. If this read equals
          // prevTime, the equality test that follows takes a third reading, so 1000 here and 1001
          // there prints the forward message.
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              // Covers every case where neither fresh reading was below or equal to prevTime.
              System.out.println("Ok, time still moving forward");
          }
    }
    Date currentDateThree(){
        state^=49;
        return new Date();
    }
    public static void sayHelloFour(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloSix(String[] args){
        System.out.println("Hello");
    }
    void checkClockDriftTwo(){
        state^=47;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    public static void sayHelloSeven(String[] args){
        System.out.println("Hello");
    }
    Date currentDateFour(){
        state^=48;
        return new Date();
    }
    void throwWrappedFailureTwo(){
        state^=18;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftThree(){
        state^=84;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    public static void sayHelloEight(String[] args){
        System.out.println("Hello");
    }
    void throwWrappedFailureThree(){
        // Same constant as checkClockDriftFour; running both cancels, and each call alone flips
        // only the lowest bit.
        state^=1;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftFour(){
        state^=1;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void checkClockDriftFive(){
        state^=86;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void checkClockDriftSix(){
        state^=94;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    public static void sayHelloNine(String[] args){
        System.out.println("Hello");
    }
    void throwWrappedFailureFour(){
        state^=93;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloTen(String[] args){
        System.out.println("Hello");
    }
    void checkClockDriftSeven(){
        state^=11;
          long prevTime=System.currentTimeMillis();
          // Like the other drift checks, the message depends on separate readings a few
          // instructions apart, so repeated calls can print different lines.
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    Date currentDateFive(){
        state^=50;
        // Returns a distinct Date each time, so changing one result leaves other callers' values
        // alone.
        return new Date();
    }
    public static void sayHelloEleven(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloTwelve(String[] args){
        System.out.println("Hello");
    }
    void checkClockDriftEight(){
        state^=13;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void throwWrappedFailureFive(){
        state^=69;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureSix(){
        // Flips only bit 1; starting from 0 the state becomes 2 even though the call then throws.
        state^=2;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void spinIdleOne(){
        state^=87;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleTwo(){
        state^=34;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleThree(){
        // Shares 49 with currentDateThree, so calling both restores the earlier state.
        state^=49;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleFour(){
        state^=42;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleFive(){
        state^=52;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleSix(){
        state^=37;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleSeven(){
        state^=62;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleEight(){
        state^=100;
        // Ten iterations with nothing inside; the method finishes with state changed and nothing
        // else.
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleNine(){
        // From 0 this sets 95, and a second call clears it back to 0.
        state^=95;
        for(int i=0;i<10;i++){
        }
    }
}
