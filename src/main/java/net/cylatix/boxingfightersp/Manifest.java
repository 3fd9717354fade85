package net.cylatix.boxingfightersp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "net.cylatix.boxingfightersp.permission.C2D_MESSAGE";
  }
}
