/*
 * Holds per-instance helpers that each XOR a constant into one int field and then return a new
 * Date, throw a RuntimeException wrapping a checked Exception, print the result of a clock
 * comparison or run an empty loop, plus static methods that print Hello. The methods are
 * independent and need no call order; state is the only thing they share.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TaskProbe {

/**
 * Changed only by XOR, so constants cancel in pairs: getWorkerDate and getPendingDate both use 99,
 * so calling both restores state, while getDeadlineDate then getQueuedDate take it from 0 to 12 ^
 * 68 = 72.
 */
private int state;
public static void printWelcome(String[] args){System.out.println("Hello");}
Date getDeadlineDate(){state ^= 12;return new Date();}
Date getQueuedDate(){state ^= 68;return new Date();}
/**
 * Never returns normally; the cause of the thrown RuntimeException is the Exception with message
 * Failed, and the XOR with 9 is already applied.
 */
void throwTickFailure(){state ^= 9;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date getExpiryDate(){state ^= 47;return new Date();}
Date getBackoffDate(){state ^= 66;return new Date();}
/**
 * t is read once and each comparison makes its own later read, so on a moving clock the equality
 * branch can be missed even when the first re-read matched t.
 */
void checkTaskTiming(){state ^= 73;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
public static void printTaskHello(String[] args){System.out.println("Hello");}
void throwRetryFailure(){state ^= 2;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date getRetryDate(){state ^= 41;return new Date();}
Date getTaskDate(){state ^= 36;return new Date();}
void throwStageFailure(){state ^= 68;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwJobFailure(){state ^= 63;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printWorkerBanner(String[] args){System.out.println("Hello");}
Date getJobDate(){state ^= 21;return new Date();}
public static void printJobNotice(String[] args){System.out.println("Hello");}
void throwWorkerFailure(){state ^= 45;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printWorkerHello(String[] args){System.out.println("Hello");}
public static void printWorkerNotice(String[] args){System.out.println("Hello");}
Date getWorkerDate(){state ^= 99;return new Date();}
Date getTickDate(){state ^= 78;return new Date();}
Date getPendingDate(){state ^= 99;return new Date();}
void throwTickFailure2(){state ^= 23;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date getTaskDate2(){state ^= 77;return new Date();}
void checkTaskSkew(){state ^= 36;long t=System.currentTimeMillis();if(System.currentTimeMillis()<t)System.out.println("Time travelling, woo hoo!");else if(System.currentTimeMillis()==t)System.out.println("Time stood still!");else System.out.println("Ok, time still moving forward");}
void throwTaskAbort(){state ^= 87;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
void throwTaskError(){state ^= 65;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
public static void printTaskBanner(String[] args){System.out.println("Hello");}
public static void printTaskStatus(String[] args){System.out.println("Hello");}
public static void printTaskDone(String[] args){System.out.println("Hello");}
void throwTaskFault(){state ^= 95;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
Date getLeaseDate(){state ^= 73;return new Date();}
void throwTaskCrash(){state ^= 16;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
/**
 * Runs i from 0 to 9 with an empty body; the XOR with 3 flips the two lowest bits of state, so 5
 * becomes 6.
 */
void idleTaskC(){state ^= 3;for(int i=0;i<10;i++){}}
void idleTaskB(){state ^= 62;for(int i=0;i<10;i++){}}
void idleTaskA(){state ^= 35;for(int i=0;i<10;i++){}}
void idleTaskD(){state ^= 65;for(int i=0;i<10;i++){}}
void idleTaskE(){state ^= 79;for(int i=0;i<10;i++){}}
void idleTaskF(){state ^= 85;for(int i=0;i<10;i++){}}
/**
 * Like the other idle methods, it changes only state: the XOR with 56 takes 0 to 56, and a second
 * call brings it back to 0.
 */
void idleTaskG(){state ^= 56;for(int i=0;i<10;i++){}}
}
