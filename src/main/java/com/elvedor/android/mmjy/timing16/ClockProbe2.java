/*
 * Holds standalone probe methods that share one private int, each XOR-ing it with its own constant
 * before acting. They read the clock three times and print which relation held, return a fresh
 * Date, spin an empty ten-step loop, throw a RuntimeException wrapping a checked Exception, or
 * (statically) print Hello. The methods are independent: none calls another, and any order or
 * repetition is allowed, with state changing only through the toggles.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * No constructor is declared, so each instance starts with state 0.
 */
public class ClockProbe2 {
// Flipped by the methods below; never read.
private int state;

void failWithException0 () {
// Because XOR undoes itself, this and failWithException12 share 0x42 and cancel: calling both from
// 0 leaves 0.
state ^= 0x42;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
// Converting to RuntimeException lets the method omit a throws clause. The original Exception with
// message Failed stays reachable through getCause().
throw new RuntimeException(e);
}

}
void checkTimeFlow1 () {
state ^= 0x4d;
long last = System.currentTimeMillis();
     // last is compared with a new reading here and with a third reading in the else-if. Only a
     // clock that moves backwards, such as after the system time is changed, reaches this branch.
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
/**
 * A new Date holding the current time is built per call, so callers own and may modify the
 * returned object.
 */
Date currentDate2 () {
state ^= 0x21;
return new java.util.Date();
}
void failWithException5 () {
state ^= 0x3e;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
Date currentDate6 () {
state ^= 0x1e;
return new java.util.Date();
}
void checkTimeFlow7 () {
state ^= 0x2b;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
/**
 * Static, so it neither needs an instance nor touches state. The single output line is Hello.
 */
public static void printHello8 (String[] args) {
System.out.println("Hello");
}
void failWithException9 () {
state ^= 0x26;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void failWithException10 () {
state ^= 0x1a;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void failWithException12 () {
state ^= 0x42;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
public static void printHello13 (String[] args) {
System.out.println("Hello");
}
void idleLoop11 () {
state ^= 0x5c;
// The loop body is empty. i counts to 10 and is discarded, leaving the toggle as the only effect.
for(int i = 0; i < 10; i++){}
}
Date currentDate15 () {
state ^= 0x8;
return new java.util.Date();
}
void idleLoop14 () {
state ^= 0x59;
for(int i = 0; i < 10; i++){}
}
void checkTimeFlow17 () {
state ^= 0x16;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void failWithException18 () {
state ^= 0x56;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
public static void printHello19 (String[] args) {
System.out.println("Hello");
}
void checkTimeFlow20 () {
state ^= 0x4;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
public static void printHello21 (String[] args) {
System.out.println("Hello");
}
void idleLoop3 () {
state ^= 0x3f;
for(int i = 0; i < 10; i++){}
}
Date currentDate23 () {
state ^= 0x1e;
return new java.util.Date();
}
void idleLoop16 () {
state ^= 0x34;
for(int i = 0; i < 10; i++){}
}
Date currentDate24 () {
state ^= 0x57;
return new java.util.Date();
}
public static void printHello25 (String[] args) {
System.out.println("Hello");
}
void idleLoop26 () {
state ^= 0xa;
for(int i = 0; i < 10; i++){}
}
void failWithException27 () {
state ^= 0x64;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void failWithException28 () {
state ^= 0x34;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void failWithException29 () {
state ^= 0x5d;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void failWithException30 () {
// Same constant as failWithException31 (0x5e), so one call of each from any value returns state to
// that value, even though both throw.
state ^= 0x5e;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void failWithException31 () {
state ^= 0x5e;
try {
throw new Exception("Failed");
} catch(java.lang.Exception e) {
throw new RuntimeException(e);
}

}
void checkTimeFlow32 () {
state ^= 0x27;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
void idleLoop33 () {
state ^= 0x62;
for(int i = 0; i < 10; i++){}
}
Date currentDate34 () {
state ^= 0x63;
return new java.util.Date();
}
/**
 * Same three-read flow as the other checkTimeFlow methods. With readings 2000, 2001 and 2002,
 * neither the first comparison nor the equality holds, so the forward message prints.
 */
void checkTimeFlow35 () {
state ^= 0x8;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
public static void printHello36 (String[] args) {
System.out.println("Hello");
}
public static void printHello37 (String[] args) {
System.out.println("Hello");
}
Date currentDate38 () {
state ^= 0x48;
return new java.util.Date();
}
void checkTimeFlow39 () {
state ^= 0x42;
long last = System.currentTimeMillis();
     if (last > System.currentTimeMillis()) {
         System.out.println("Time travelling, woo hoo!");
      } else if (last == System.currentTimeMillis()) { 
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
}
/**
 * Ten empty iterations after toggling by 0x4c.
 */
void idleLoop22 () {
state ^= 0x4c;
for(int i = 0; i < 10; i++){}
}
/**
 * Last probe of the class. Like idleLoop22, it changes nothing but state.
 */
void idleLoop4 () {
state ^= 0x4e;
for(int i = 0; i < 10; i++){}
}
}
