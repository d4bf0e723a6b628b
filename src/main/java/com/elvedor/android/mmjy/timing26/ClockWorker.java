/*
 * Offers self-contained operations: comparing successive wall-clock readings and printing the
 * outcome, returning a new Date, throwing an unchecked wrapper around a checked exception, or
 * running an empty loop. Each instance method XORs a fixed constant into state before its main
 * work. None of them reads state or calls another method, so calls can come in any order. The
 * static hello printers need no instance.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockWorker{
    /**
     * Begins at 0. Because XOR undoes itself, the value after any series of calls depends only on
     * which constants were applied an odd number of times.
     */
    private int state;
    public ClockWorker(){
    }
    void throwWrappedFailureOne(){
        // Runs before the throw, so state changes even though the call always ends in an
        // exception; starting from 0 and then calling currentDateOne gives 10 XOR 5 = 15.
        state^=10;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // Wrapping keeps the original Exception as the cause, so code catching
            // RuntimeException can still inspect the Failed message.
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and never touches args, so a null array is accepted.
     */
    public static void sayHelloOne(String[] args){
        System.out.println("Hello");
    }
    Date currentDateOne(){
        state^=5;
        // Builds a new Date on every call, holding the time to the millisecond when it is created.
        return new Date();
    }
    void throwWrappedFailureTwo(){
        state^=84;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloTwo(String[] args){
        System.out.println("Hello");
    }
    Date currentDateTwo(){
        state^=8;
        return new Date();
    }
    Date currentDateThree(){
        state^=27;
        return new Date();
    }
    public static void sayHelloThree(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args){
        System.out.println("Hello");
    }
    Date currentDateFour(){
        // Shares 86 with spinIdleTwo, so one call of each cancels out.
        state^=86;
        return new Date();
    }
    Date currentDateFive(){
        state^=100;
        return new Date();
    }
    Date currentDateSix(){
        state^=45;
        return new Date();
    }
    public static void sayHelloFive(String[] args){
        System.out.println("Hello");
    }
    Date currentDateSeven(){
        state^=53;
        return new Date();
    }
    public static void sayHelloSix(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloSeven(String[] args){
        System.out.println("Hello");
    }
    Date currentDateEight(){
        state^=54;
        return new Date();
    }
    Date currentDateNine(){
        state^=26;
        return new Date();
    }
    void checkClockDriftOne(){
        // checkClockDriftThree and currentDateTen XOR the same 64, so any two of these three
        // cancel and all three together leave 64 set.
        state^=64;
          long prevTime=System.currentTimeMillis();
          // Each condition reads the clock anew. With prevTime 2000 and this read also 2000, the
          // test fails, and the equality test below takes a third reading that may already be
          // 2001.
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              // Reached whenever neither fresh reading was behind or equal to prevTime, including
              // the case where the two conditions saw different times.
              System.out.println("Ok, time still moving forward");
          }
    }
    void checkClockDriftTwo(){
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
    void checkClockDriftThree(){
        state^=64;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void checkClockDriftFour(){
        // Matches spinIdleThree's 69, so those two calls together leave state unchanged.
        state^=69;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    Date currentDateEleven(){
        state^=73;
        return new Date();
    }
    void checkClockDriftFive(){
        state^=8;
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
        state^=36;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void throwWrappedFailureThree(){
        state^=80;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDateTen(){
        state^=64;
        return new Date();
    }
    void spinIdleOne(){
        state^=32;
        // Exactly ten empty iterations, and the counter never leaves the loop, so only the XOR
        // above outlasts the call.
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleTwo(){
        state^=86;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleThree(){
        state^=69;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleFour(){
        state^=90;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleFive(){
        state^=13;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleSix(){
        state^=98;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleSeven(){
        state^=15;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleEight(){
        state^=31;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleNine(){
        state^=52;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleTen(){
        state^=44;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleEleven(){
        state^=71;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleTwelve(){
        state^=37;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleThirteen(){
        // From 0 this sets state to 76; a second call returns it to 0.
        state^=76;
        for(int i=0;i<10;i++){
        }
    }
}
