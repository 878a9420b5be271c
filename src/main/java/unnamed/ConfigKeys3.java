package unnamed;

public interface ConfigKeys3 {
    String configKey01 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});
    String configKey02 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});
    String configKey03 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

    String configKey04 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

        String configKey05 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

        String configKey06 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

        String configKey07=EncryptUtil.decrypt(new byte[]{}, new byte[]{});

        String configKey08 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

        String configKey09 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

        String configKey10 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

    String configKey11 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

    String configKey12= EncryptUtil.decrypt(new byte[]{}, new byte[]{});

    String configKey13 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

        String configKey14 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

        String configKey15 = EncryptUtil.decrypt(new byte[]{}, new byte[]{});

}
