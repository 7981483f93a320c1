duration 0.6
