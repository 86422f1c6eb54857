ALTER USER root@localhost IDENTIFIED BY '';
CREATE OR REPLACE DATABASE staging;
CREATE OR REPLACE DATABASE control;
CREATE TABLE control.file (id INT PRIMARY KEY, name TEXT);
CREATE TABLE control.log (fk_file INT, action TEXT, status TEXT, error TEXT);
